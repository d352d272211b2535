/*
 * Binds the browser screen's layout. A static table gives each view id a slot, mapBindings fills a
 * 15-slot array from the root's view tree, and the private constructor casts entries from that
 * array and passes them to AbstractBrowserBinding by position. The constructor then tags the root
 * with this binding, marks it dirty under the object's lock and calls requestRebind, which queues
 * a pass that ends in executeBindings. mDirtyFlags is the only mutable state, and every read and
 * write of it holds the same lock. No variables or observed fields are bound, so a pass only
 * clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.video.downloader.quicksave.saver.R;

/**
 * Binds the browser layout using slots 1 to 14. Slot 0 is read as the root ConstraintLayout.
 */
public final class TrendingVideosBindingImpl extends AbstractBrowserBinding {

    /**
     * Keys are view ids and values are slot indexes; mapBindings places each found view by this
     * table, so changing an index moves that view to another slot and the matching cast in the
     * constructor must change with it.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLayout, 1);
        sViewsWithIds.put(R.id.btnReload, 2);
        sViewsWithIds.put(R.id.editTextCardView, 3);
        sViewsWithIds.put(R.id.etUrl, 4);
        sViewsWithIds.put(R.id.btnLinkIcon, 5);
        sViewsWithIds.put(R.id.visitUrlShimmer, 6);
        sViewsWithIds.put(R.id.btnVisitUrl, 7);
        sViewsWithIds.put(R.id.recyclerViewLinks, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.bannerAdParentLayout, 10);
        sViewsWithIds.put(R.id.bannerDivider, 11);
        sViewsWithIds.put(R.id.bannerAdisLoading, 12);
        sViewsWithIds.put(R.id.bannerAdViewContainer, 13);
        sViewsWithIds.put(R.id.bannerDivider2, 14);
    }

    /**
     * Starts with every bit set; the constructor replaces it with 1 under the lock before any pass
     * is queued.
     */
    public long mDirtyFlags = -1L;

    public TrendingVideosBindingImpl(View _root) {
        // 15 slots, because the highest mapped index is 14.
        this(_root, mapBindings(null, _root, 15, null, sViewsWithIds));
    }

    private TrendingVideosBindingImpl(View _root, Object[] bindings) {
        // How the views map into the base: bannerAdParentLayout gets slot 10,
        // bannerAdViewContainer gets slot 13, bannerAdisLoading gets slot 12,
        // btnVisitUrl gets slot 7, etUrl gets slot 4 and recyclerViewLinks
        // gets slot 8.
        super(
                _root,
                (ConstraintLayout) bindings[10],
                (FrameLayout) bindings[13],
                (TextView) bindings[12],
                (View) bindings[11],
                (View) bindings[14],
                (ImageView) bindings[7],
                (EditText) bindings[4],
                (RecyclerView) bindings[8],

                (ShimmerFrameLayout) bindings[6]);
        // initialize all the views with final modifier
        final ConstraintLayout bannerAdParentLayout = (ConstraintLayout) bindings[10];
        final FrameLayout bannerAdViewContainer = (FrameLayout) bindings[13];
        final TextView bannerAdisLoading = (TextView) bindings[12];
        final View bannerDivider = (View) bindings[11];
        final View bannerDivider2 = (View) bindings[14];
        final ImageView btnLinkIcon = (ImageView) bindings[5];
        final ImageView btnReload = (ImageView) bindings[2];
        final ImageView visitButton = (ImageView) bindings[7];
        final MaterialCardView editTextCardView = (MaterialCardView) bindings[3];
        final EditText etUrl = (EditText) bindings[4];
        final ProgressBar progressBar = (ProgressBar) bindings[9];
        final RecyclerView linksList = (RecyclerView) bindings[8];
        final ConstraintLayout topLayout = (ConstraintLayout) bindings[1];
        final ShimmerFrameLayout visitUrlShimmer = (ShimmerFrameLayout) bindings[6];
        // initiate
        ((ConstraintLayout) bindings[0]).setTag(null);

        // set root
        _root.setTag(R.id.dataBinding, this);

        // run new invalidate
        synchronized (this) {
            // Written under the same lock that executeBindings() and hasPendingBindings() take.
            this.mDirtyFlags = 0x1L;
        }
        // Schedules a pass through ViewDataBinding; because mDirtyFlags is already 1 here,
        // hasPendingBindings stays true until that pass reaches executeBindings.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing to zero is the whole pass: there are no expressions to evaluate, so the
            // only effect is that hasPendingBindings turns false.
            this.mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction until executeBindings() runs.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit again so that the pass queued by requestRebind below
            // counts as pending until it runs.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing, so a caller sees each variable as
        // accepted.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }
}
