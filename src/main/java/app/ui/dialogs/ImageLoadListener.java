package app.ui.dialogs;

import android.graphics.drawable.Drawable;

import app.checks.Checks;
import app.imaging.listener.LoadListener;
import app.imaging.source.LoadSource;
import app.imaging.target.LoadTarget;

/**
 * Image-load listener whose kinds all behave the same: they only check arguments and change
 * nothing.
 */
public final class ImageLoadListener implements LoadListener {
    public final int kind;

    public ImageLoadListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onResourceLoaded(Object obj, Object obj2, LoadTarget target, LoadSource dataSource, boolean isFirstResource) {
        // The loaded resource must be a Drawable; anything else throws at this cast.
        Drawable drawable = (Drawable) obj;
        switch (this.kind) {
            case 0:
                validateArgs(drawable, obj2, dataSource);
                break;
            case 1:
                validateArgs(drawable, obj2, dataSource);
                break;
            default:
                validateArgs(drawable, obj2, dataSource);
                break;
        }
    }

    /**
     * Only the target is checked; the failure is not reported any further.
     */
    @Override
    public final void onLoadFailed(LoadTarget target) {
        switch (this.kind) {
            case 0:
                Checks.checkNotNullParameter(target, "target");
                break;
            case 1:
                Checks.checkNotNullParameter(target, "target");
                break;
            default:
                Checks.checkNotNullParameter(target, "target");
                break;
        }
    }

    /**
     * Throws when model or dataSource is null. The drawable is not checked.
     */
    public final void validateArgs(Drawable drawable, Object o2, LoadSource dataSource) {
        switch (this.kind) {
            case 0:
                Checks.checkNotNullParameter(o2, "model");
                Checks.checkNotNullParameter(dataSource, "dataSource");
                break;
            case 1:
                Checks.checkNotNullParameter(o2, "model");
                Checks.checkNotNullParameter(dataSource, "dataSource");
                break;
            default:
                Checks.checkNotNullParameter(o2, "model");
                Checks.checkNotNullParameter(dataSource, "dataSource");
                break;
        }
    }
}
