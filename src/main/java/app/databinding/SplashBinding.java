/*
 * Binds the splash layout to the fields of AbstractSplashBinding. mapBindings fills a
 * fourteen-slot array using the id table. The constructor passes selected slots up in the
 * superclass's parameter order and builds a nested NativeAdBigBinding for the included shimmer
 * layout when its view exists. It then clears the tags on slot 0 and the ad container and
 * registers itself as the root's dataBinding tag. A single dirty flag, set at construction and by
 * invalidateAll and cleared by executeBindings, tells hasPendingBindings whether a rebind is still
 * due. No variables or observables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.video.downloader.quicksave.saver.R;

public final class SplashBinding extends AbstractSplashBinding {

    /**
     * Ids map to slots 2 through 13. Slot 1 has no entry here, yet it is read as the FrameLayout
     * ad container, and slot 0 is read as the ConstraintLayout. For example, R.id.ivIcon maps to
     * 7, so bindings[7] becomes the ivIcon field.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmerLayout, 2);
        sViewsWithIds.put(R.id.ivBg, 3);
        sViewsWithIds.put(R.id.horizontalDivider, 4);
        sViewsWithIds.put(R.id.nativeAdContainerParent, 5);
        sViewsWithIds.put(R.id.splashIconCardView, 6);
        sViewsWithIds.put(R.id.ivIcon, 7);
        sViewsWithIds.put(R.id.tvAppName, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.lottieVerticalDividerLine, 10);
        sViewsWithIds.put(R.id.lottieAnimationView, 11);
        sViewsWithIds.put(R.id.shimmerLayoutSplash, 12);
        sViewsWithIds.put(R.id.btnContinue, 13);
    }

    /**
     * Starts at -1 with every bit set, and the constructor narrows it to 0x1 before requesting a
     * rebind.
     */
    public long mDirtyFlags = -1L;

    public SplashBinding(View _root) {
        // Fourteen slots hold indices 0 to 13, matching the highest slot in sViewsWithIds.
        this(_root, mapBindings(null, _root, 14, null, sViewsWithIds));
    }

    private SplashBinding(View _root, Object[] bindings) {
        // The included layout's bindings are built only if its view was found. Otherwise
        // shimmerLayout is null, and callers must check before use.
        // The ivIcon argument receives slot 7, while slot 3 (ivBg) stays local.
        super(
                _root,
                (MaterialCardView) bindings[13],
                (View) bindings[4],
                (ImageView) bindings[7],
                (LottieAnimationView) bindings[11],
                (View) bindings[10],
                (FrameLayout) bindings[1],
                (MaterialCardView) bindings[5],
                (ProgressBar) bindings[9],
                (bindings[2] != null) ? NativeAdBigBinding.bind((View) bindings[2]) : null,
                (ShimmerFrameLayout) bindings[12]);
        // initialize all the views with final modifier
        final MaterialCardView btnContinue = (MaterialCardView) bindings[13];
        final View horizontalDivider = (View) bindings[4];
        final ImageView iconImage = (ImageView) bindings[3];
        final ImageView iconImage2 = (ImageView) bindings[7];
        final LottieAnimationView lottieAnimationView = (LottieAnimationView) bindings[11];
        final View lottieVerticalDividerLine = (View) bindings[10];
        final FrameLayout adContainer = (FrameLayout) bindings[1];
        final MaterialCardView nativeAdContainerParent = (MaterialCardView) bindings[5];
        final ProgressBar progressBar = (ProgressBar) bindings[9];
        final ShimmerFrameLayout shimmerLayoutSplash = (ShimmerFrameLayout) bindings[12];
        final MaterialCardView splashIconCardView = (MaterialCardView) bindings[6];
        final TextView tvAppName = (TextView) bindings[8];

        // initiate
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Reads the field that the super constructor just assigned from slot 1, so it depends on
        // that slot holding a view.
        this.adContainer.setTag(null);

        // set root
        _root.setTag(R.id.dataBinding, this);

        // run new invalidate
        synchronized (this) {
            // Set before requestRebind() is called, so hasPendingBindings() reports true from construction on.
            this.mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class, which here only resets the flag to
        // zero.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; zeroing the flag is the whole rebind.
            this.mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Raises the flag again so hasPendingBindings turns true before the rebind is
            // scheduled.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every id and discards the value.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never triggers a rebind.
        return false;
    }
}
