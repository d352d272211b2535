/*
 * Collects the portrait ad layout's views into an eight-slot array and hands the base only two:
 * the ad frame from slot 2 and the root layout from slot 0. The other slots are cast to their
 * widget types, so the layout's views must match those types or construction throws.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.video.downloader.quicksave.saver.R;

import androidx.databinding.ViewDataBinding;

/**
 * This binding has no expressions. Binding only clears the dirty flags, and no listeners are set.
 */
public final class NativeAdPortraitBindingImpl extends NativeAdBaseBinding {

  /**
   * Filled once by the static block. Each slot number must stay below the array length given to
   * mapBindings.
   */
  @NonNull
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.nativeAdParentLayout, 1);
    VIEW_IDS.put(R.id.nativeAdFrameLayout, 2);
    VIEW_IDS.put(R.id.adIsLoadingLayout, 3);
    VIEW_IDS.put(R.id.nativeAdProgressBar, 4);
    VIEW_IDS.put(R.id.nativeAdTvSmall, 5);
    VIEW_IDS.put(R.id.nativeAdTvBig, 6);
    VIEW_IDS.put(R.id.ivAdLabel, 7);
  }

  /**
   * The initializer sets every bit, and the constructor later narrows the value to 1 under the
   * lock.
   */
  public long mDirtyFlags = -1L;

  public NativeAdPortraitBindingImpl(@NonNull View root) {
    // Eight slots cover indices 0 to 7. Slot 0 is the root ConstraintLayout, and VIEW_IDS fills
    // slots 1 to 7.
    this(root, ViewDataBinding.mapBindings(null, root, 8, null, VIEW_IDS));
  }

  private NativeAdPortraitBindingImpl(@NonNull View root, Object[] object) {
    // The frame comes before the root. Swapping the indices fails a cast, since a ConstraintLayout
    // is not a FrameLayout.
    super(root,
        (FrameLayout) object[2],
        (ConstraintLayout) object[0]
    );
    ConstraintLayout adIsLoadingLayout = (ConstraintLayout) object[3];
    ImageView ivAdLabel = (ImageView) object[7];
    FrameLayout nativeAdFrameLayout = (FrameLayout) object[2];
    MaterialCardView nativeAdParentLayout = (MaterialCardView) object[1];
    ConstraintLayout rootLayout = (ConstraintLayout) object[0];
    ProgressBar nativeAdProgressBar = (ProgressBar) object[4];
    TextView nativeAdTvBig = (TextView) object[6];
    TextView nativeAdTvSmall = (TextView) object[5];

    // Clears only the plain tag on the root. The binding itself is stored under a separate key
    // below.
    this.rootLayout.setTag(null);

    // Lets the library's lookup find this binding from the root view.
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Bit 1 marks the first pass as pending, so hasPendingBindings reports true until
      // executeBindings clears it.
      mDirtyFlags = 1L;
    }
    // Queues the first pass instead of binding inline.
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if ((this.mDirtyFlags != 0L)) {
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
    // Reports every id as handled, even though nothing is stored.
    return true;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so nothing triggers a rebind.
    return false;
  }
}
