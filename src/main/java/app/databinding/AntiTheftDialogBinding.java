/*
 * Binds the anti-theft dialog layout to its base class fields and carries no data variables. The
 * constructor maps the layout's views by id into a six-slot array, hands the three kept views to
 * the base, registers itself on the root and schedules a first executeBindings(). That call only
 * clears the dirty flags, and hasPendingBindings() reports whether the clear is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.video.downloader.quicksave.saver.R;

public final class AntiTheftDialogBinding extends AntiTheftDialogBaseBinding {

    // View ids mapped to their index in the bound views array.
    public static final SparseIntArray VIEW_ID_INDEX;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_INDEX = sparseIntArray;
        // Slot 0 of the bound array is the layout root and these ids take slots 1 to 5, so
        // mapBindings must be asked for 6 entries; the icon and title are mapped but not kept.
        sparseIntArray.put(R.id.AppIcon, 1);
        sparseIntArray.put(R.id.dialog_title, 2);
        sparseIntArray.put(R.id.btnCancelAntitheftDialog, 3);
        sparseIntArray.put(R.id.exitDialogDivider, 4);
        sparseIntArray.put(R.id.btnOkayAntitheftDialog, 5);
    }

    public AntiTheftDialogBinding(View view) {
        this(view, mapBindings(null, view, 6, null, VIEW_ID_INDEX));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    private AntiTheftDialogBinding(View view, Object[] bindings) {
        super(view, (Button) bindings[3], (Button) bindings[5], (View) bindings[4]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil return this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        // Any nonzero value makes hasPendingBindings() report pending work until executeBindings() clears it.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
