/*
 * Stores the root view, the ad container frame and the root ConstraintLayout of the native ad
 * layout, passing the root to ViewDataBinding with no component and no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class NativeAdBaseBinding extends ViewDataBinding {
    public final FrameLayout nativeAdFrameLayout;
    public final ConstraintLayout rootLayout;

    public NativeAdBaseBinding(View root, FrameLayout nativeAdFrameLayout, ConstraintLayout rootLayout) {
        super(null, root, 0);
        this.nativeAdFrameLayout = nativeAdFrameLayout;
        this.rootLayout = rootLayout;
    }
}
