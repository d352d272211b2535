/*
 * Binds a privacy dialog layout to code. mapBindings fills a nine-slot array from the id table,
 * and the constructor hands the continue card, the checkbox and one checkbox text view to
 * CheckableCardBinding. A single dirty flag tracks whether a rebind is pending. Construction and
 * invalidateAll set the flag and call requestRebind, while executeBindings writes nothing to the
 * views and only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.video.downloader.quicksave.saver.R;

public final class PrivacyDialogBinding extends CheckableCardBinding {

    /**
     * Maps each layout id to its slot in the array that mapBindings returns; slot 0 has no entry
     * here and is read later as a ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.privacyDialogParentLayout, 1);
        sViewsWithIds.put(R.id.tvPrivacyDialogTitle, 2);
        sViewsWithIds.put(R.id.tvPrivacyText, 3);
        sViewsWithIds.put(R.id.tvPrivacyTextCheckBox, 4);
        sViewsWithIds.put(R.id.tvPrivacyTextCheckBox2, 5);
        sViewsWithIds.put(R.id.checkBox, 6);
        sViewsWithIds.put(R.id.btnContinue, 7);
        sViewsWithIds.put(R.id.tvButtonText, 8);
    }

    /**
     * This initializer runs right after the super call, so the constructor's later write of 0x1 is
     * the value in place when requestRebind() runs.
     */
    public long mDirtyFlags = -1L;

    public PrivacyDialogBinding(View _root) {
        // The count of 9 must exceed the largest slot in sViewsWithIds, which is 8.
        this(_root, mapBindings(null, _root, 9, null, sViewsWithIds));
    }

    private PrivacyDialogBinding(View _root, Object[] bindings) {
        // Slots 7, 6 and 5 are passed up in that order, so the text view handed to the superclass
        // is the one mapped from tvPrivacyTextCheckBox2, not slot 4's.
        super(_root, (MaterialCardView) bindings[7], (MaterialCheckBox) bindings[6], (TextView) bindings[5]);
        // initialize all the views with final modifier
        final MaterialCardView btnContinue = (MaterialCardView) bindings[7];
        final MaterialCheckBox checkBox = (MaterialCheckBox) bindings[6];
        final MaterialCardView privacyDialogParentLayout = (MaterialCardView) bindings[1];
        final TextView tvButtonText = (TextView) bindings[8];
        final TextView tvPrivacyDialogTitle = (TextView) bindings[2];
        final TextView tvPrivacyText = (TextView) bindings[3];
        final TextView tvPrivacyTextCheckBox = (TextView) bindings[4];

        // initiate
        ((ConstraintLayout) bindings[0]).setTag(null);

        // set root
        _root.setTag(R.id.dataBinding, this);

        // run new invalidate
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        // The base class schedules executeBindings from here, and hasPendingBindings reports true
        // until that runs.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, from construction until executeBindings() clears them.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, discards the value and keeps no variable state.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }
}
