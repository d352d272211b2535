/*
 * Turns a found video's source fields into a FoundVideo and adds it to the shared
 * AppState.pendingQueue, holding the browser's lock. This happens only when the duration value
 * parses to more than 1,000,000.
 */
package app.ui.dialogs;

import com.video.downloader.quicksave.saver.view.ui.activities.Browser;

import java.util.ArrayList;

import app.model.FoundVideo;
import app.util.AppState;

public final class DownloadRecorder {
    public final Browser browser;

    public DownloadRecorder(Browser owner) {
        this.browser = owner;
    }

    public final void recordDownload(
        String srcDuration,
        String srcFilename,
        String videoUrl,
        String srcThumbUrl,
        String srcChunkSize,
        Boolean srcMetaFlag,
        String srcSizeText,
        Boolean srcHeaderFlag
    ) {
        // Stays null when srcDuration is not a valid long, e.g. "12.5", and such input is dropped.
        // A null srcDuration becomes 0 and is then dropped by the check below.
        Long cleanDuration = null;

        try {
            cleanDuration = srcDuration != null ? Long.parseLong(srcDuration) : 0L;
        } catch (NumberFormatException exc) {
            // ignored
        }

        if (cleanDuration != null && cleanDuration > 1_000_000L) {
            FoundVideo clip = new FoundVideo(
                srcDuration,
                srcFilename,
                videoUrl,
                srcThumbUrl,
                srcChunkSize,
                srcMetaFlag,
                srcSizeText,
                srcHeaderFlag
            );

            Browser browser = this.browser;

            synchronized (browser.lock) {
                ArrayList<FoundVideo> pendingList = AppState.pendingQueue;

                // The queue is emptied rather than trimmed once it holds 20 items. With 20 queued,
                // the new clip goes into an empty list and the size becomes 1, unless
                // Browser.isAlreadyListed rejects it.
                if (pendingList.size() >= 20) {
                    pendingList.clear();
                } else {
                    pendingList.size();
                }

                if (!Browser.isAlreadyListed(browser, clip)) {
                    pendingList.add(clip);
                }
            }
        }
    }
}
