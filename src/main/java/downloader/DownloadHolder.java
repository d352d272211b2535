/*
 * The static field is null until some code assigns the adapter.
 */
package downloader;

import app.downloads.DownloadManagerAdapter;

/**
 * Holds the one DownloadManagerAdapter that every screen of the process shares.
 */
public final class DownloadHolder {
    public static DownloadManagerAdapter adapter;
}
