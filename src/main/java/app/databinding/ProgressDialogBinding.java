/*
 * Binds a progress dialog layout that holds a progress bar and a message text. mapBindings fills a
 * three-slot array from the id table, and no view is kept in a field. A dirty flag, set at
 * construction and by invalidateAll, marks a rebind as pending until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.video.downloader.quicksave.saver.R;

public final class ProgressDialogBinding extends AbstractProgressDialogBinding {

    /**
     * The progress bar maps to slot 1 and the message to slot 2; slot 0 has no id entry and is
     * read as the ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.dialog_message, 2);
    }

    /**
     * Any nonzero value means a rebind is pending; -1 has every bit set.
     */
    public long mDirtyFlags = -1L;

    public ProgressDialogBinding(View _root) {
        // Three slots cover indices 0 to 2, the highest being the message id's slot.
        this(_root, mapBindings(null, _root, 3, null, sViewsWithIds));
    }

    private ProgressDialogBinding(View _root, Object[] bindings) {
        super(_root);
        // initialize all the views with final modifier
        final TextView dialogMessage = (TextView) bindings[2];
        final ProgressBar progressBar = (ProgressBar) bindings[1];
        // initiate
        ((ConstraintLayout) bindings[0]).setTag(null);


        // set root
        _root.setTag(R.id.dataBinding, this);

        // run new invalidate
        synchronized (this) {
            // Set before requestRebind() is called. executeBindings() later clears it to zero.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No views are updated here; clearing the flag alone ends the pending state.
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
            // Same steps as the constructor's tail: flag to 0x1, then schedule a rebind.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any id and ignores the value.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }
}
