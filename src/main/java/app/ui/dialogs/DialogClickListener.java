/*
 * Click handler for the video-list dialog that picks its action from kind. Kinds 0 and 1 pass the
 * dialog binding and the dialog to Browser.handleUrlInput. Every other kind hands the dialog's
 * download views to LinkUtils.startDownload together with the browser's home URL; this includes
 * the 2 set by the three-argument constructor. The browser, binding and dialog are captured once
 * at construction and read again on each click.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.VideosListDialogBaseBinding;
import app.util.LinkUtils;
import com.video.downloader.quicksave.saver.R;
import com.video.downloader.quicksave.saver.view.ui.activities.Browser;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Browser browser;
    public final VideosListDialogBaseBinding binding;
    public final Dialog dialog;

    public DialogClickListener(Browser browser, VideosListDialogBaseBinding binding, Dialog dialog, int kind) {
        this.kind = kind;
        this.browser = browser;
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * Fixes kind at 2, so every click on this instance takes the download branch.
     */
    public DialogClickListener(VideosListDialogBaseBinding binding, Browser browser, Dialog dialog) {
        this.kind = 2;
        this.binding = binding;
        this.browser = browser;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View event) {
        switch (this.kind) {
            case 0:
                // Each branch first checks that the captured references are non-null, and
                // Intrinsics throws before any action runs if one is missing.
                Intrinsics.checkNotNullParameter(this.browser, "this$0");
                Intrinsics.checkNotNullParameter(this.binding, "$binding");
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                this.browser.handleUrlInput(this.binding, this.dialog);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(this.browser, "this$0");
                Intrinsics.checkNotNullParameter(this.binding, "$binding");
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                this.browser.handleUrlInput(this.binding, this.dialog);
                break;
            default:
                Intrinsics.checkNotNullParameter(this.binding, "$binding");
                Intrinsics.checkNotNullParameter(this.browser, "this$0");
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");

                // The context is taken from the binding's root view, not from the browser field.
                Context context = this.binding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // Passes the download icon, progress bar, Lottie view and the loading_lizard_anim
                // raw resource together. browser.homeUrl is read at click time, not at
                // construction.
                LinkUtils.startDownload(
                    this.dialog,
                    context,
                    this.binding.ivDownloadIcon,
                    this.binding.progressBar,
                    this.binding.lottieAnimationView,
                    R.raw.loading_lizard_anim,
                    this.browser.homeUrl
                );
                break;
        }
    }
}
