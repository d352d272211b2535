package app.ui.dialogs;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.BrowserBaseBinding;
import com.video.downloader.quicksave.saver.view.ui.activities.Browser;

/**
 * Runnable that writes text into the browser's URL field; both kinds do the same.
 */
public final class TextUpdater implements Runnable {
    public final int kind;
    public final Browser browser;
    public final String text;

    public TextUpdater(Browser instance, String url, int typeIndex) {
        this.kind = typeIndex;
        this.browser = instance;
        this.text = url;
    }

    /**
     * It touches a view, so it must run on the UI thread, for example when posted to a view.
     */
    @Override
    public final void run() {
        int op = this.kind;
        String urlStr = this.text;
        Browser ctx = this.browser;

        switch (op) {
            case 0: {
                Intrinsics.checkNotNullParameter(ctx, "this$0");
                Intrinsics.checkNotNullParameter(urlStr, "$it");
                // Throws when the browser's binding is still null, so it must not run before the
                // layout is bound.
                BrowserBaseBinding baseObj = ctx.binding;
                if (baseObj == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                baseObj.etUrl.setText(urlStr);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(ctx, "this$0");
                Intrinsics.checkNotNullParameter(urlStr, "$it");
                BrowserBaseBinding baseObj = ctx.binding;
                if (baseObj == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                baseObj.etUrl.setText(urlStr);
            }
        }
    }
}
