/*
 * Builds the binding from an id-to-slot table. mapBindings collects the matching views of the
 * inflated tree into an array, and the private constructor casts each slot and hands seven of them
 * to AbstractNativeAdBinding. No variables or observed fields exist, so the dirty flag only
 * records that a pass is queued, and executeBindings clears it without binding anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.video.downloader.quicksave.saver.R;

/**
 * Binds the native ad layout whose ids carry the AntiTheft suffix onto the base's generic ad
 * fields.
 */
public final class AntiTheftAdBindingImpl extends AbstractNativeAdBinding {

    /**
     * Slot 0 is not listed because the root always takes it. Views whose ids are missing here are
     * not collected.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adIconAntitheft, 1);
        sViewsWithIds.put(R.id.adHeadlineAntiTheft, 2);
        sViewsWithIds.put(R.id.adStarsAntiTheft, 3);
        sViewsWithIds.put(R.id.adPriceAntiTheft, 4);
        sViewsWithIds.put(R.id.adStoreAntitheft, 5);
        sViewsWithIds.put(R.id.adBodyAntiTheft, 6);
        sViewsWithIds.put(R.id.adMediaAntiTheft, 7);
        sViewsWithIds.put(R.id.btnCtaAntiTheft, 8);
    }

    /**
     * Every bit is set at construction, and the constructor then narrows the value to 1 under the
     * lock.
     */
    public long mDirtyFlags = -1L;

    public AntiTheftAdBindingImpl(View _root) {
        // Nine slots: the root at 0 plus the eight mapped ids at 1 to 8.
        this(_root, mapBindings(null, _root, 9, null, sViewsWithIds));
    }

    private AntiTheftAdBindingImpl(View _root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order: body (6), headline (2), icon
        // (1), media (7), price (4), store (5), CTA (8).
        super(
                _root,
                 (TextView) bindings[6],

                 (TextView) bindings[2],
                 (ImageView) bindings[1],
                 (TextureView) bindings[7],
                 (TextView) bindings[4],

                 (TextView) bindings[5],
                 (Button) bindings[8]
                );
        // initialize all the views with final modifier

        final TextView adBodyAntiTheft = (TextView) bindings[6];
        final TextView adHeadlineAntiTheft = (TextView) bindings[2];
        final ImageView adIconAntitheft = (ImageView) bindings[1];
        // Slot 7 must hold a TextureView, or this cast throws.
        final TextureView adMediaAntiTheft = (TextureView) bindings[7];
        final TextView adPriceAntiTheft = (TextView) bindings[4];

        final RatingBar adStarsAntiTheft = (RatingBar) bindings[3];
        final TextView adStoreAntitheft = (TextView) bindings[5];
        final Button btnCtaAntiTheft = (Button) bindings[8];
        // initiate
        ((ConstraintLayout) bindings[0]).setTag(null);


        // set root
        _root.setTag(R.id.dataBinding, this);

        // run new invalidate
        synchronized (this) {
            // Set before requestRebind() is called, so hasPendingBindings() reports true until executeBindings() clears it.
            this.mDirtyFlags = 0x1L;
        }
        // Queues executeBindings for a later frame instead of running it inline.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing bound, clearing the flag is the whole pass.
            this.mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock as the writes, because a long is not guaranteed atomic in
            // Java without synchronization.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Restores the constructor's pending state and queues another pass.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled, although nothing is stored.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change triggers a rebind.
        return false;
    }
}
