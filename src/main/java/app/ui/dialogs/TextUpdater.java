/*
 * Runnable that writes a URL into the Browser's etUrl field; every kind runs the same code. As a
 * Runnable, the update can be posted to the main thread, where Android requires view changes to be
 * made.
 */
package app.ui.dialogs;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.BrowserBaseBinding;
import com.video.downloader.quicksave.saver.view.ui.activities.Browser;

public final class TextUpdater implements Runnable {
    public final int kind;
    public final Browser browser;
    public final String text;

    /**
     * The url parameter is stored as text and is null-checked only when run() executes, not here.
     */
    public TextUpdater(Browser browser, String url, int kind) {
        this.kind = kind;
        this.browser = browser;
        this.text = url;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        String url = this.text;
        Browser browser = this.browser;

        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(browser, "this$0");
                Intrinsics.checkNotNullParameter(url, "$it");
                BrowserBaseBinding browserBinding = browser.binding;
                // If the Browser's binding is still null when the runnable fires, this throws
                // UninitializedPropertyAccessException instead of skipping the update.
                if (browserBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                browserBinding.etUrl.setText(url);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(browser, "this$0");
                Intrinsics.checkNotNullParameter(url, "$it");
                BrowserBaseBinding browserBinding = browser.binding;
                if (browserBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                browserBinding.etUrl.setText(url);
            }
        }
    }
}
