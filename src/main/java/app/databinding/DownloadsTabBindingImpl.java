/*
 * Built in two steps. The public constructor collects the views named in the static table into a
 * 31-slot array. The private one casts slots into MainBaseBinding's parameters in that class's
 * order, then registers itself on the root. Mapped views that are not passed on, such as
 * navigationLayout, tabCardView or nativeAdProgressBar, stay only in that array. With no variables
 * or observed fields, the dirty flag only tracks whether a queued pass is still outstanding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.video.downloader.quicksave.saver.R;

import androidx.databinding.ViewDataBinding;

/**
 * Binds the main activity layout and hands 17 of its mapped views to MainBaseBinding by position.
 */
public final class DownloadsTabBindingImpl extends MainBaseBinding {

    /**
     * Ids missing from this table are not collected. A new view that code needs requires an entry
     * here and a larger array size.
     */
    public static final SparseIntArray sIncludedViews;

    public long mDirtyFlags;

    static {
        // Each id maps to its slot in the mapBindings array, and slot 0 is the root layout.
        sIncludedViews = new SparseIntArray();
        sIncludedViews.put(R.id.topLayout, 1);
        sIncludedViews.put(R.id.tvActivityName, 2);
        sIncludedViews.put(R.id.navigationLayout, 3);
        sIncludedViews.put(R.id.tabCardView, 4);
        sIncludedViews.put(R.id.btnDownloading, 5);
        sIncludedViews.put(R.id.tvDownloading, 6);
        sIncludedViews.put(R.id.btnSaved, 7);
        sIncludedViews.put(R.id.tvSaved, 8);
        sIncludedViews.put(R.id.adsLayout, 9);
        sIncludedViews.put(R.id.nativeAdParentLayout, 10);
        sIncludedViews.put(R.id.nativeAdFrameLayout, 11);
        sIncludedViews.put(R.id.adIsLoadingLayout, 12);
        sIncludedViews.put(R.id.nativeAdProgressBar, 13);
        sIncludedViews.put(R.id.nativeAdTvSmall, 14);
        sIncludedViews.put(R.id.nativeAdTvBig, 15);
        sIncludedViews.put(R.id.antiTheftAdLayout, 16);
        sIncludedViews.put(R.id.ivAdLabel, 17);
        sIncludedViews.put(R.id.bannerAdParentLayout, 18);
        sIncludedViews.put(R.id.bannerAdisLoading, 19);
        sIncludedViews.put(R.id.bannerAdViewContainer, 20);
        sIncludedViews.put(R.id.bannerDivider, 21);
        sIncludedViews.put(R.id.bannerDivider2, 22);
        sIncludedViews.put(R.id.emptyListLayout, 23);
        sIncludedViews.put(R.id.ivEmptyListGfx, 24);
        sIncludedViews.put(R.id.tvEmptyListDesc, 25);
        sIncludedViews.put(R.id.btnEmptyListDone, 26);
        sIncludedViews.put(R.id.ivTrendingLinks, 27);
        sIncludedViews.put(R.id.trendingLinksSimpleIconLayout, 28);
        sIncludedViews.put(R.id.ivTrendingVideosIcon2, 29);
        sIncludedViews.put(R.id.viewPager, 30);
    }


    /**
     * rootView must be the main layout's inflated root, because slot 0 is cast to
     * ConstraintLayout.
     */
    public DownloadsTabBindingImpl(@NonNull View rootView) {
        // The size 31 is one more than the highest index, 30.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 31, null, sIncludedViews));
    }

    /**
     * Same-typed slots can be swapped without notice. The cards at 5, 26, 7 and 10, and the
     * TextViews at 19, 2, 6 and 8, would still compile in any order.
     */
    private DownloadsTabBindingImpl(@NonNull View root, Object[] bindings) {
        // Each cast and index must line up with MainBaseBinding's parameter list. For example,
        // bindings[12] becomes adIsLoadingLayout and bindings[30] becomes viewPager.
        super(root,
                (ConstraintLayout) bindings[12],
                (ConstraintLayout) bindings[18],
                (FrameLayout) bindings[20],
                (TextView) bindings[19],
                (View) bindings[21],
                (View) bindings[22],
                (MaterialCardView) bindings[5],
                (MaterialCardView) bindings[26],
                (MaterialCardView) bindings[7],
                (ConstraintLayout) bindings[23],
                (ImageView) bindings[27],
                (FrameLayout) bindings[11],
                (MaterialCardView) bindings[10],
                (TextView) bindings[2],
                (TextView) bindings[6],
                (TextView) bindings[8],
                (ViewPager2) bindings[30]
        );
        // Every bit is set first so the binding reads as pending. The locked write below narrows
        // it to 2.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering under R.id.dataBinding lets the library's lookup return this instance for
        // the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // This queues the first pass. executeBindings only clears the flags, since nothing is
        // bound here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Locked like every later write, because a long write is not guaranteed atomic in Java
        // without synchronization.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears every bit, so hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resets the flag to the constructor's value and queues a pass, the same steps
            // construction ends with.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returning false reports that this layout declares no variable with that id.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }
}
