/*
 * Concrete binding for the bookmarks layout. The static table gives 24 view ids the slots 1 to 24,
 * mapBindings fills a 25-slot array from the inflated tree, and the private constructor casts
 * twelve of those slots into the base fields. Mapped ids that are not passed on, such as topLayout
 * or nativeAdProgressBar, are found but kept in no field. With no variables or observed fields,
 * the flags only mark a queued pass, and setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.video.downloader.quicksave.saver.R;

public final class BookmarksBinding extends BookmarksBaseBinding {

    // View ids mapped to their index in the bound views array.
    public static final SparseIntArray VIEW_ID_INDEX;

    /**
     * Nonzero means a pass is pending. After the constructor's first write, every access holds the
     * lock on this.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_INDEX = sparseIntArray;
        // Slot 0 belongs to the root, so numbering starts at 1.
        sparseIntArray.put(R.id.topLayout, 1);
        sparseIntArray.put(R.id.tvActivityName, 2);
        sparseIntArray.put(R.id.adsLayout, 3);
        sparseIntArray.put(R.id.nativeAdParentLayout, 4);
        sparseIntArray.put(R.id.nativeAdFrameLayout, 5);
        sparseIntArray.put(R.id.adIsLoadingLayout, 6);
        sparseIntArray.put(R.id.nativeAdProgressBar, 7);
        sparseIntArray.put(R.id.nativeAdTvSmall, 8);
        sparseIntArray.put(R.id.nativeAdTvBig, 9);
        sparseIntArray.put(R.id.antiTheftAdLayout, 10);
        sparseIntArray.put(R.id.ivAdLabel, 11);
        sparseIntArray.put(R.id.bannerAdParentLayout, 12);
        sparseIntArray.put(R.id.bannerAdisLoading, 13);
        sparseIntArray.put(R.id.bannerAdViewContainer, 14);
        sparseIntArray.put(R.id.bannerDivider, 15);
        sparseIntArray.put(R.id.bannerDivider2, 16);
        sparseIntArray.put(R.id.emptyListLayout, 17);
        sparseIntArray.put(R.id.ivEmptyListGfx, 18);
        sparseIntArray.put(R.id.tvEmptyListDesc, 19);
        sparseIntArray.put(R.id.btnEmptyListDone, 20);
        sparseIntArray.put(R.id.ivTrendingLinks, 21);
        sparseIntArray.put(R.id.trendingLinksSimpleIconLayout, 22);
        sparseIntArray.put(R.id.ivTrendingVideosIcon2, 23);
        sparseIntArray.put(R.id.recyclerView, 24);
    }

    /**
     * view must be the layout's inflated root, a ConstraintLayout, or the slot 0 cast throws.
     */
    public BookmarksBinding(View view) {
        // The length, 25, is the largest index (24) plus one for the root in slot 0. Adding a view
        // id means raising it.
        this(view, mapBindings(null, view, 25, null, VIEW_ID_INDEX));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions, so clearing the flags finishes the pass.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    private BookmarksBinding(View view, Object[] bindings) {
        // Each index must equal that view's VIEW_ID_INDEX entry. For example, adIsLoadingLayout is
        // 6 and recyclerView is 24.
        super(view, (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[12], (FrameLayout) bindings[14], (TextView) bindings[13], (View) bindings[15], (View) bindings[16], (MaterialCardView) bindings[20], (ConstraintLayout) bindings[17], (ImageView) bindings[21], (FrameLayout) bindings[5], (MaterialCardView) bindings[4], (RecyclerView) bindings[24]);
        // Every bit stays set until the locked write below narrows the value.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets the library find this instance from the
        // root view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Here the flag is 2 rather than 1. Only nonzero matters, because executeBindings() ignores which
            // bit is set.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // This is the same value as at construction, so invalidateAll returns the binding to its
        // initial pending state before it queues a pass.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller this layout has no variable with that id.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
