/*
 * Glide listener that hides a loading indicator once an image request ends, for one of two owners
 * chosen by kind. Kind 0 means the target is a TrendingViewHolder; any other value means a
 * DownloadDetails screen. On both success and failure, the DownloadDetails case hides its progress
 * bar and shows the thumbnail content. Both callbacks return false, so Glide still puts the
 * resulting drawable on the view itself, and this listener only changes visibility.
 */
package app.trending;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.video.downloader.quicksave.saver.view.ui.activities.DownloadDetails;

import app.databinding.VideoDetailBaseBinding;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoadListener implements RequestListener<Drawable> {
    /**
     * The target is stored as Object and cast by kind at callback time, so a target whose type
     * does not match kind throws ClassCastException on the first callback.
     */
    public final Object target;
    /**
     * 0 selects the TrendingViewHolder row; every other value, not only 1, selects
     * DownloadDetails.
     */
    public final int kind;

    public ImageLoadListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * On success, kind 0 hides the row's progress bar. Other kinds hide the media loading view and
     * show the bottom layout.
     */
    public final void applyResult(Drawable resource, Object model, DataSource dataSource) {

        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                ((TrendingViewHolder) target).progressBar.setVisibility(View.GONE);
                break;
            default:

                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                // binding is set later by the screen. Reading it before then throws an
                // uninitialized-property error instead of quietly doing nothing.
                final DownloadDetails downloadDetails = (DownloadDetails) target;
                VideoDetailBaseBinding binding = downloadDetails.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View mediaLoadingView = binding.progressBar;
                mediaLoadingView.setVisibility(View.GONE);
                VideoDetailBaseBinding binding2 = downloadDetails.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Showing the thumbnail content here pairs with hiding the loading view above, so
                // the screen never shows both at once.
                binding2.thumbnailContent.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        int kind = this.kind;
        // The target parameter is Glide's Target, which shadows the field, so the owner is taken
        // from the field under another name.
        Object owner = this.target;
        switch (kind) {
            case 0:
                // Only the Glide target is null-checked in this path; the GlideException and the
                // model are not used.
                Intrinsics.checkNotNullParameter(target, "target");
                ((TrendingViewHolder) owner).progressBar.setVisibility(View.GONE);
                return false;
            default:
                Intrinsics.checkNotNullParameter(target, "target");
                DownloadDetails downloadDetails = (DownloadDetails) owner;
                VideoDetailBaseBinding binding = downloadDetails.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.progressBar.setVisibility(View.GONE);
                VideoDetailBaseBinding binding2 = downloadDetails.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.thumbnailContent.setVisibility(View.VISIBLE);
                return false;
        }
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Both branches call applyResult, which does its own dispatch on kind.
        switch (kind) {
            case 0:
                applyResult(resource, model, dataSource);
                break;
            default:
                applyResult(resource, model, dataSource);
        }
        // Returning false lets Glide go on and set the drawable on the target.
        return false;
    }
}
