/*
 * Binds the no-network screen. The constructor gathers seven views, and the first binding pass
 * attaches a retry listener to the card held by the base class. Every tap on the card reaches the
 * NoNetwork activity supplied through setVariable, which rechecks the connection. Taps made before
 * the activity is set are ignored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.video.downloader.quicksave.saver.BR;
import com.video.downloader.quicksave.saver.R;
import com.video.downloader.quicksave.saver.view.ui.activities.NoNetwork;

import androidx.databinding.ViewDataBinding;
import callback.ClickHandler;
import callback.ClickListener;

public final class NoNetworkBinding extends BaseNoNetworkBinding implements ClickHandler {

  /**
   * Slots 2 to 6 hold views with no binding expression. Slot 0 is the root and slot 1 the card,
   * and the constructor clears the tags of both.
   */
  @NonNull
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.topLayout, 2);
    VIEW_IDS.put(R.id.esclamationMark, 3);
    VIEW_IDS.put(R.id.tv_Network_description, 4);
    VIEW_IDS.put(R.id.tv_description, 5);
    VIEW_IDS.put(R.id.nextBtnText, 6);
  }

  public long mDirtyFlags = -1L;
  @NonNull
  public final ClickListener retryCallback;

  public NoNetworkBinding(@NonNull View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 7, null, VIEW_IDS));
  }

  private NoNetworkBinding(@NonNull View root, Object[] object) {
    super(root,
        (MaterialCardView) object[1]
    );
    MaterialCardView materialCardView = (MaterialCardView) object[1];
    ImageView esclamationMark = (ImageView) object[3];
    TextView nextBtnText = (TextView) object[6];
    ConstraintLayout topLayout = (ConstraintLayout) object[2];
    TextView tvDescription = (TextView) object[5];
    TextView tvNetworkDescription = (TextView) object[4];

    this.cardView.setTag(null);
    ((ConstraintLayout) object[0]).setTag(null);

    root.setTag(R.id.dataBinding, this);
    // The single listener, with id 1. handleClick ignores the id, so every tap leads to the same
    // retry.
    this.retryCallback = new ClickListener(this, 1);
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlag;
    synchronized (this) {
      dirtyFlag = mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // Only bit 2, set by the constructor and invalidateAll, attaches the listener. A new activity
    // from setVariable needs no view change because handleClick reads it at tap time.
    if ((dirtyFlag & 2L) != 0L) {
      this.cardView.setOnClickListener(retryCallback);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if ((mDirtyFlags != 0L)) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void handleClick(final int callbackId) {
    final NoNetwork noNetwork = this.noNetworkActivity;
    boolean noNetworkJavaLangObjectNull = (noNetwork) != (null);
    if (noNetworkJavaLangObjectNull) {
      noNetwork.checkConnection(true);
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
    // Accepts only BR.noNetworkActivity; other ids return false. A value that is not a NoNetwork
    // throws ClassCastException.
    if (BR.noNetworkActivity == variableId) {
      this.noNetworkActivity = (NoNetwork) variable;
      synchronized (this) {
        this.mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(BR.noNetworkActivity);
      requestRebind();
      return true;
    }
    return false;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
