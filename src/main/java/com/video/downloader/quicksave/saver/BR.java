/*
 * Constant ids that data binding uses for bindable variables; _all is 0.
 */
package com.video.downloader.quicksave.saver;

public class BR {
    public static final int _all = 0;
    public static final int browser = 1;
    public static final int exitActivity = 2;
    public static final int noNetworkActivity = 3;
    public static final int viewModel = 4;
}
