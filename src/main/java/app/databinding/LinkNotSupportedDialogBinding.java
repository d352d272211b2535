/*
 * Attaches the link-not-supported dialog layout to its base fields and carries no data variables.
 * The constructor maps 15 views by id, passes nine of them to the base class, registers on the
 * root view and schedules a first rebind. executeBindings() only clears dirtyFlags, and
 * hasPendingBindings() reports true until that happens or after invalidateAll() sets the flag
 * again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.video.downloader.quicksave.saver.R;

public final class LinkNotSupportedDialogBinding extends LinkNotSupportedDialogBaseBinding {

    // View ids mapped to their index in the bound views array.
    public static final SparseIntArray VIEW_ID_INDEX;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_INDEX = sparseIntArray;
        // Ids fill slots 1 to 14 and the root takes slot 0, so mapBindings is called with 15;
        // adding an id here means raising that count to match.
        sparseIntArray.put(R.id.btnCloseDialog, 1);
        sparseIntArray.put(R.id.oldDialogContentsLayout, 2);
        sparseIntArray.put(R.id.ivLinkNotSupportedGfx, 3);
        sparseIntArray.put(R.id.tvLinkNotSupportedDialogTitle, 4);
        sparseIntArray.put(R.id.tvLinkNotSupportedDesc, 5);
        sparseIntArray.put(R.id.newDialogContentsLayout, 6);
        sparseIntArray.put(R.id.ivLinkNotSupported, 7);
        sparseIntArray.put(R.id.tvDirectDownloadNotSupported, 8);
        sparseIntArray.put(R.id.btnLinkSizeView, 9);
        sparseIntArray.put(R.id.btnLinkNotSupportedDone, 10);
        sparseIntArray.put(R.id.tvLinkNotSupportedBtnDesc, 11);
        sparseIntArray.put(R.id.tvLinkNotSupportedBtnText, 12);
        sparseIntArray.put(R.id.tvDownloadWithBrowser, 13);
        sparseIntArray.put(R.id.ivTrendingVideosIcon2, 14);
    }

    public LinkNotSupportedDialogBinding(View view) {
        this(view, mapBindings(null, view, 15, null, VIEW_ID_INDEX));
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

    private LinkNotSupportedDialogBinding(View view, Object[] bindings) {
        // Slots are cast in the base constructor's parameter order, not the table's order: slot 1
        // is the close area, 10 the done card, 9 the spacer and 14 the icon, 6 and 2 are the new
        // and old layouts, and 13, 11 and 12 are the texts.
        super(view, (ConstraintLayout) bindings[1], (MaterialCardView) bindings[10], (View) bindings[9], (ImageView) bindings[14], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[2], (TextView) bindings[13], (TextView) bindings[11], (TextView) bindings[12]);
        this.dirtyFlags = -1L;
        // These five views are cast but not stored, so their types are still checked at
        // construction.
        ImageView ivLinkNotSupported = (ImageView) bindings[7];
        ImageView ivLinkNotSupportedGfx = (ImageView) bindings[3];
        TextView tvDirectDownloadNotSupported = (TextView) bindings[8];
        TextView tvLinkNotSupportedDesc = (TextView) bindings[5];
        TextView tvLinkNotSupportedDialogTitle = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil return this binding from the root view.
        view.setTag(R.id.dataBinding, this);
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

    /**
     * Accepts every variable id and reports it as handled, but stores nothing and sets no flag.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
