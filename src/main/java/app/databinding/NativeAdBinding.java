/*
 * Binds the native ad layout, which has no binding expressions, so its work is limited to locating
 * views and keeping a dirty flag. The constructor maps the root into an 8-slot array, passes slots
 * 2 and 0 to the base class, registers itself on the root view and schedules a rebind.
 * executeBindings then just clears the flag that hasPendingBindings reads, and invalidateAll sets
 * it again and schedules another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.video.downloader.quicksave.saver.R;
import androidx.databinding.ViewDataBinding;

public final class NativeAdBinding  extends NativeAdBaseBinding {
   // Views without binding expressions and their indices in the bindings array
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.nativeAdParentLayout, 1);
      sViewsWithIds.put(R.id.nativeAdFrameLayout, 2);
      sViewsWithIds.put(R.id.adIsLoadingLayout, 3);
      sViewsWithIds.put(R.id.nativeAdProgressBar, 4);
      sViewsWithIds.put(R.id.nativeAdTvSmall, 5);
      sViewsWithIds.put(R.id.nativeAdTvBig, 6);
      sViewsWithIds.put(R.id.ivAdLabel, 7);
   }

   public NativeAdBinding(View view) {
      // mapBindings fills 8 slots: slot 0 is the root, and slots 1 to 7 come from the ids in
      // sViewsWithIds; a slot whose view is not found stays null.
      this(view, ViewDataBinding.mapBindings(null, view, 8, null, sViewsWithIds));
   }

   private NativeAdBinding(View view, Object[] bindings) {
      super(view, (FrameLayout)bindings[2], (ConstraintLayout)bindings[0]);
      this.mDirtyFlags = -1L;
      ConstraintLayout adIsLoadingLayout = (ConstraintLayout)bindings[3];
      ImageView ivAdLabel = (ImageView)bindings[7];
      MaterialCardView nativeAdParentLayout = (MaterialCardView)bindings[1];
      ProgressBar nativeAdProgressBar = (ProgressBar)bindings[4];
      TextView nativeAdTvBig = (TextView)bindings[6];
      TextView nativeAdTvSmall = (TextView)bindings[5];
      // Clears the tag on the root layout that mapBindings used to find it.
      this.rootLayout.setTag(null);
      // Registering under R.id.dataBinding lets DataBindingUtil.getBinding return this object for
      // the root view.
      view.setTag(R.id.dataBinding, this);
      synchronized (this) {
         // Uses bit 1, not 2. Nothing reads the bit, because executeBindings() only clears the flags.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      // There is nothing to bind, and clearing the flags makes hasPendingBindings() return false.
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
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
