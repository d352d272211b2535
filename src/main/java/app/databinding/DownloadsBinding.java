/*
 * Binds a layout holding one RecyclerView. The constructor locates views through
 * ViewDataBinding.mapBindings, passes the list to RecyclerBaseBinding, and then queues a rebind.
 * mDirtyFlags is the only binding state, and it is guarded by this object's lock. No variables or
 * observable fields are bound, so executeBindings just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.video.downloader.quicksave.saver.R;

import androidx.databinding.ViewDataBinding;

public final class DownloadsBinding extends RecyclerBaseBinding {

    /**
     * Maps the list's view id to slot 1 of the bindings array; slot 0 holds the root
     * ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.downloadsRecyclerView, 1);
    }


    public long mDirtyFlags;

    public DownloadsBinding(@NonNull View rootView) {
        // A size of 2 gives room for the root at slot 0 and the RecyclerView at slot 1.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 2, null, sViewsWithIds));
    }

    private DownloadsBinding(@NonNull View root, Object[] bindings) {
        super(root,
                (RecyclerView) bindings[1]
        );
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 marks everything for rebinding; requestRebind then schedules executeBindings,
            // which here only resets the flags.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind is still queued, including the bit 2 set by the
            // constructor and by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
        // There are no layout variables, so every variable id is rejected with false.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
