/*
 * Holds a Browser and a Dialog in two final fields so both can be passed around as one value.
 */
package app.ui.dialogs;

import android.app.Dialog;

import com.video.downloader.quicksave.saver.view.ui.activities.Browser;

public final class BrowserDialogHolder {
    public final Browser browser;
    public final Dialog dialog;

    public BrowserDialogHolder(Browser browser, Dialog dialog) {
        this.browser = browser;
        this.dialog = dialog;
    }
}
