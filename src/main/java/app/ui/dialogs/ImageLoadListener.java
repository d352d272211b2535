/*
 * Glide RequestListener for drawable loads that only checks its arguments and never takes over a
 * load. Every kind runs the same code. Both callbacks return false, so Glide goes on to deliver
 * the image or the failure to the target as usual.
 */
package app.ui.dialogs;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoadListener implements RequestListener<Drawable> {
    public final int kind;

    public ImageLoadListener(int kind) {
        this.kind = kind;
    }

    /**
     * resource is handed to validateArgs, which does not read it; only model and dataSource are
     * checked.
     */
    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        switch (this.kind) {
            case 0:
                validateArgs(drawable, model, dataSource);
                break;
            case 1:
                validateArgs(drawable, model, dataSource);
                break;
            default:
                validateArgs(drawable, model, dataSource);
                break;
        }
        return false;
    }

    /**
     * Only target is null-checked here; the exception e and the model may be null without effect.
     */
    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(target, "target");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(target, "target");
                break;
            default:
                Intrinsics.checkNotNullParameter(target, "target");
                break;
        }
        return false;
    }

    /**
     * Throws through Intrinsics when model or dataSource is null, so the error is raised inside
     * Glide's callback. The drawable is accepted but not used.
     */
    public final void validateArgs(Drawable drawable, Object model, DataSource dataSource) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                break;
            default:
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                break;
        }
    }
}
