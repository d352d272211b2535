/*
 * Binds the URL input dialog's layout. The static table gives each view id a slot, mapBindings
 * collects the views of the root's tree into a 27-slot array, and the private constructor casts 18
 * of them and passes them to VideosListDialogBaseBinding by position. It then tags the root with
 * this binding, marks it dirty under the object's lock and calls requestRebind, whose pass ends in
 * executeBindings. mDirtyFlags is the only mutable state and is read and written under that same
 * lock; invalidateAll sets it again and queues another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.video.downloader.quicksave.saver.R;

import androidx.databinding.ViewDataBinding;

/**
 * Binds the URL input dialog layout. The view slots come from sIncludedViews and are handed to the
 * base class by position.
 */
public final class VideosListDialogBinding extends VideosListDialogBaseBinding {

    public static final SparseIntArray sIncludedViews;

    /**
     * Has no initializer, so it is 0 until the constructor runs; the constructor writes -1 and
     * then 1 before requestRebind queues any pass.
     */
    public long mDirtyFlags;

    static {
        // Each id maps to its slot in the array from mapBindings. Slot 0 holds the root layout, so
        // the indexes start at 1.
        sIncludedViews = new SparseIntArray();
        sIncludedViews.put(R.id.videoListParentCv, 1);
        sIncludedViews.put(R.id.tvDirectDownload, 2);
        sIncludedViews.put(R.id.btnCross, 3);
        sIncludedViews.put(R.id.urlLayout, 4);
        sIncludedViews.put(R.id.etPremiumUrl, 5);
        sIncludedViews.put(R.id.cvUrlInput, 6);
        sIncludedViews.put(R.id.urlImageView, 7);
        sIncludedViews.put(R.id.divider, 8);
        sIncludedViews.put(R.id.etInputUrl, 9);
        sIncludedViews.put(R.id.btnDownloadFromUrl, 10);
        sIncludedViews.put(R.id.ivDownloadIcon, 11);
        sIncludedViews.put(R.id.lottieAnimationView, 12);
        sIncludedViews.put(R.id.ivPremiumIcon, 13);
        sIncludedViews.put(R.id.pasteBtnCardView, 14);
        sIncludedViews.put(R.id.downloadBtnCardView, 15);
        sIncludedViews.put(R.id.tvRefresh, 16);
        sIncludedViews.put(R.id.btnRefresh, 17);
        sIncludedViews.put(R.id.tvClear, 18);
        sIncludedViews.put(R.id.btnClear, 19);
        sIncludedViews.put(R.id.originalVideoLinkLayout, 20);
        sIncludedViews.put(R.id.videoFoundName, 21);
        sIncludedViews.put(R.id.videoFoundSize, 22);
        sIncludedViews.put(R.id.controll, 23);
        sIncludedViews.put(R.id.videoFoundDownload, 24);
        sIncludedViews.put(R.id.recyclerView, 25);
        sIncludedViews.put(R.id.progressBar, 26);
    }

    public VideosListDialogBinding(@NonNull View rootView) {
        // The size 27 is one more than the highest index, 26. A smaller size would leave no slot
        // for the last mapped view.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 27, null, sIncludedViews));
    }

    private VideosListDialogBinding(@NonNull View root, Object[] bindings) {
        // The argument order must match the base constructor. Many parameters share a type, so a
        // swapped index still compiles but binds the wrong view.
        super(root,
                (ImageView) bindings[19],
                (ImageView) bindings[3],
                (ImageView) bindings[10],
                (ImageView) bindings[17],
                (View) bindings[8],
                (MaterialCardView) bindings[15],
                (EditText) bindings[9],
                (ImageView) bindings[11],
                (LottieAnimationView) bindings[12],
                (MaterialCardView) bindings[20],
                (MaterialCardView) bindings[14],
                (ProgressBar) bindings[26],
                (RecyclerView) bindings[25],
                (TextView) bindings[18],
                (TextView) bindings[16],
                (TextView) bindings[21],
                (TextView) bindings[22],
                (MaterialCardView) bindings[1]
        );
        // Every bit is set so the binding counts as pending until the locked write below narrows
        // it.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with R.id.dataBinding lets DataBindingUtil.getBinding on this root
        // return this object, and doing it before requestRebind means the binding can be found by
        // the time a pass runs.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // This queues the first executeBindings, which clears the flag.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The lock covers only the read. A concurrent executeBindings can clear the flag just
            // after true is returned, so the result reflects the moment of the read.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view here takes a bound value, so a pass only marks the binding clean and
        // hasPendingBindings turns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit, not -1, so hasPendingBindings is true until the pass
            // queued below clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every id as handled and does not store the value anywhere.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never marks this binding dirty.
        return false;
    }
}
