/*
 * Built in two steps. The public constructor maps the inflated tree into a two-slot array. The
 * private one passes slot 1 to ListBaseBinding, clears the root's plain tag and stores the binding
 * under R.id.dataBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.video.downloader.quicksave.saver.R;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout whose only indexed child is the RecyclerView. There are no bound variables,
 * so executeBindings only clears the dirty flags.
 */
public final class DownloadedFilesBinding extends ListBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 of the bindings array is the RecyclerView and slot 0 is the root, so mapBindings
        // needs 2 slots.
        sparseIntArray.put(R.id.recyclerView, 1);
    }

    public DownloadedFilesBinding(View view) {
        // view must be the layout root; a root that is not a ConstraintLayout fails the slot 0
        // cast.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, sViewsWithIds));
    }

    private DownloadedFilesBinding(View view, Object[] bindings) {
        super(view, (RecyclerView) bindings[1]);
        // This first write is not locked, and no other code can reach the binding until it is
        // stored on the view.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The flags are written under the lock because hasPendingBindings and executeBindings also
        // read them under it.
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // invalidateAll writes 2 again and queues the first pass through requestRebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since the layout declares no variables.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
