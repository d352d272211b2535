/*
 * Wraps a layout whose root is a ShimmerFrameLayout and exposes no child views. bind is the only
 * way to create it, since the constructor is private.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class LayoutShimmerLayoutBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout rootView;

    private LayoutShimmerLayoutBinding(@NonNull ShimmerFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShimmerLayoutBinding bind(@NonNull View rootView) {
        // Any other kind of root view makes this cast throw.
        return new LayoutShimmerLayoutBinding((ShimmerFrameLayout) rootView);
    }
}
