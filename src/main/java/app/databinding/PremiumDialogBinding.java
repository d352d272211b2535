/*
 * Binds the premium purchase dialog layout and turns clicks on five of its views into plan
 * selection, purchase and dismissal on the InAppPurchaseFragment held in viewModel. The
 * constructor maps 24 views, passes 15 of them to ContentBindingBase and creates five
 * ClickListener objects that each call back into handleAction with a fixed id. setVariable stores
 * the fragment and sets bit 1, which executeBindings does not test, so the listeners are not
 * reattached. handleAction reads viewModel at click time instead and does nothing while it is
 * null.
 */
package app.databinding;

import android.app.Dialog;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.billing.BillingManager;
import app.callback.ClickHandler;
import app.callback.ClickListener;
import app.downloads.InAppPurchaseFragment;
import callbacks.ActivityHost;
import app.util.AppState;
import com.google.android.material.card.MaterialCardView;
import com.video.downloader.quicksave.saver.BR;
import com.video.downloader.quicksave.saver.R;
import com.video.downloader.quicksave.saver.view.ui.activities.DownloadDetails;
import com.video.downloader.quicksave.saver.view.ui.activities.MainActivity;
import androidx.databinding.ViewDataBinding;

public final class PremiumDialogBinding extends ContentBindingBase implements ClickHandler {
   // Views without binding expressions and their indices in the bindings array
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Each callback is created once in the constructor, and the digit in its name equals the id it
    * passes to handleAction.
    */
   public final ClickListener mCallback4;
   public final ClickListener mCallback2;
   public final ClickListener mCallback5;
   public final ClickListener mCallback3;
   public final ClickListener mCallback1;
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.tvTimer, 6);
      sViewsWithIds.put(R.id.topLayout, 7);
      sViewsWithIds.put(R.id.buyPremiumTV, 8);
      sViewsWithIds.put(R.id.adsFreeVersionTV, 9);
      sViewsWithIds.put(R.id.cardViewLayout, 10);
      sViewsWithIds.put(R.id.checkBoxWeekly, 11);
      sViewsWithIds.put(R.id.tvWeeklyCardView, 12);
      sViewsWithIds.put(R.id.tvWeeklyDiscount, 13);
      sViewsWithIds.put(R.id.tvWeeklyPrice, 14);
      sViewsWithIds.put(R.id.checkBoxMonthly, 15);
      sViewsWithIds.put(R.id.tvMonthlyCardView, 16);
      sViewsWithIds.put(R.id.tvMonthlyDiscount, 17);
      sViewsWithIds.put(R.id.tvMonthlyPrice, 18);
      sViewsWithIds.put(R.id.checkBoxYearly, 19);
      sViewsWithIds.put(R.id.tvYearlyCardView, 20);
      sViewsWithIds.put(R.id.tvYearlyDiscount, 21);
      sViewsWithIds.put(R.id.tvYearlyPrice, 22);
      sViewsWithIds.put(R.id.bottomText, 23);
   }

   public PremiumDialogBinding(View view) {
      // Slot 0 is the root and slots 6 to 23 come from sViewsWithIds; slots 1 to 5 are absent from
      // that table, so mapBindings fills them from views the layout tags for binding.
      this(view, ViewDataBinding.mapBindings(null, view, 24, null, sViewsWithIds));
   }

   private PremiumDialogBinding(View view, Object[] bindings) {
      // Slots go to ContentBindingBase in its parameter order, so slot 15, checkBoxMonthly in the
      // id table, is the fourth view argument.
      super(view, (MaterialCardView)bindings[3], (MaterialCardView)bindings[2], (MaterialCardView)bindings[4], (ImageView)bindings[15], (ImageView)bindings[11], (ImageView)bindings[19], (ImageView)bindings[1], (MaterialCardView)bindings[5], (TextView)bindings[17], (TextView)bindings[18], (TextView)bindings[6], (TextView)bindings[13], (TextView)bindings[14], (TextView)bindings[21], (TextView)bindings[22]);
      this.mDirtyFlags = -1L;
      TextView adsFreeVersionTV = (TextView)bindings[9];
      TextView bottomText = (TextView)bindings[23];
      TextView buyPremiumTV = (TextView)bindings[8];
      ConstraintLayout cardViewLayout = (ConstraintLayout)bindings[10];
      ConstraintLayout topLayout = (ConstraintLayout)bindings[7];
      TextView tvMonthlyCardView = (TextView)bindings[16];
      TextView tvWeeklyCardView = (TextView)bindings[12];
      TextView tvYearlyCardView = (TextView)bindings[20];
      // Clearing these tags and the root's removes the markers mapBindings used to find the views.
      this.firstCard.setTag(null);
      this.secondCard.setTag(null);
      this.thirdCard.setTag(null);
      this.fourthIcon.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.fourthCard.setTag(null);
      view.setTag(R.id.dataBinding, this);
      // The number given to each ClickListener is the sourceId that handleAction receives. From
      // executeBindings(): 1 is fourthIcon, 2 secondCard, 3 firstCard, 4 thirdCard and 5 fourthCard.
      this.mCallback4 = new ClickListener(this, 4);
      this.mCallback2 = new ClickListener(this, 2);
      this.mCallback5 = new ClickListener(this, 5);
      this.mCallback3 = new ClickListener(this, 3);
      this.mCallback1 = new ClickListener(this, 1);
      synchronized (this) {
         // Only bit 2 is set, so the next executeBindings() attaches the listeners.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      // Reading and clearing the flags under the lock means a bit that setVariable or
      // invalidateAll sets while this runs is kept for the next pass and not lost.
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Only bit 2, set by the constructor and by invalidateAll, attaches listeners; after
      // setVariable alone the flags are 1, 1 & 2 is 0, and this block is skipped.
      if ((dirtyFlags & 2L) != 0L) {
         // Pairs each view with the listener whose id handleAction branches on; swapping two here
         // would swap their actions with no compile error.
         this.firstCard.setOnClickListener(this.mCallback3);
         this.secondCard.setOnClickListener(this.mCallback2);
         this.thirdCard.setOnClickListener(this.mCallback4);
         this.fourthIcon.setOnClickListener(this.mCallback1);
         this.fourthCard.setOnClickListener(this.mCallback5);
      }

   }

   // sourceId is the id the matching ClickListener was created with
   @Override
   public final void handleAction(int sourceId) {
      // The nested tests dispatch on sourceId 1 to 5; any other id falls through every branch and
      // does nothing.
      InAppPurchaseFragment fragment;
      if (sourceId != 1) {
         if (sourceId != 2) {
            if (sourceId != 3) {
               if (sourceId != 4) {
                  // Buys the plan whose flag is set, testing weekly, then monthly, then yearly, so
                  // if several were true the weekly one wins; with none set the click has no
                  // effect.
                  if (sourceId == 5) {
                     fragment = this.viewModel;
                     if (fragment != null) {
                        if (fragment.weeklySelected) {
                           fragment.purchase(BillingManager.firstSubDetails);
                        } else if (fragment.monthlySelected) {
                           fragment.purchase(BillingManager.secondSubDetails);
                        } else if (fragment.yearlySelected) {
                           fragment.purchase(BillingManager.thirdSubDetails);
                        }
                     }
                  }
               } else {
                  fragment = this.viewModel;
                  if (fragment != null) {
                     // Selecting thirdCard highlights it, removes the outlines of the other two
                     // cards with zero stroke color and width, and shows only its check icon as
                     // checked.
                     MaterialCardView card = fragment.binding.thirdCard;
                     fragment.highlightCard(card);
                     card = fragment.binding.secondCard;
                     card.setStrokeColor(0);
                     card.setStrokeWidth(0);
                     card = fragment.binding.firstCard;
                     card.setStrokeColor(0);
                     card.setStrokeWidth(0);
                     fragment.binding.secondIcon.setImageResource(R.drawable.baseline_check_box_outline_blank_24);
                     fragment.binding.firstIcon.setImageResource(R.drawable.baseline_check_box_outline_blank_24);
                     fragment.binding.thirdIcon.setImageResource(R.drawable.baseline_check_box_24);
                     // A disabled view delivers no clicks, so branch 5 can run only once
                     // fourthCard is enabled here.
                     fragment.binding.fourthCard.setEnabled(true);
                     fragment.binding.fourthCard.setAlpha(1.0F);
                     // Leaves exactly one flag true, yearlySelected, so a later fourthCard click
                     // buys thirdSubDetails.
                     fragment.weeklySelected = false;
                     fragment.monthlySelected = false;
                     fragment.yearlySelected = true;
                  }
               }
            } else {
               fragment = this.viewModel;
               if (fragment != null) {
                  // Follows the thirdCard branch step for step but marks the monthly plan, so a
                  // later fourthCard click buys secondSubDetails.
                  MaterialCardView card = fragment.binding.firstCard;
                  fragment.highlightCard(card);
                  card = fragment.binding.secondCard;
                  card.setStrokeColor(0);
                  card.setStrokeWidth(0);
                  card = fragment.binding.thirdCard;
                  card.setStrokeColor(0);
                  card.setStrokeWidth(0);
                  fragment.binding.secondIcon.setImageResource(R.drawable.baseline_check_box_outline_blank_24);
                  fragment.binding.thirdIcon.setImageResource(R.drawable.baseline_check_box_outline_blank_24);
                  fragment.binding.firstIcon.setImageResource(R.drawable.baseline_check_box_24);
                  fragment.binding.fourthCard.setEnabled(true);
                  fragment.binding.fourthCard.setAlpha(1.0F);
                  fragment.weeklySelected = false;
                  fragment.monthlySelected = true;
                  fragment.yearlySelected = false;
               }
            }
         } else {
            fragment = this.viewModel;
            if (fragment != null) {
               fragment.resetSelection();
            }
         }
      } else {
         fragment = this.viewModel;
         // While a purchase is in progress the click is ignored and the dialog stays open.
         if (fragment != null && !fragment.purchasing) {
            ActivityHost host = InAppPurchaseFragment.billingManager;
            if (host != null) {
               // The cast requires the host held in InAppPurchaseFragment.billingManager to be a
               // MainActivity.
               MainActivity activity = (MainActivity)host;
               AppState.isOffline = false;
               // Only when pendingFlag is set does it clear the flag, open DownloadDetails and
               // finish MainActivity; since the flag is cleared first, a repeated click does not
               // start it again.
               if (activity.pendingFlag) {
                  activity.pendingFlag = false;
                  Intent intent = new Intent();
                  intent.setClass(activity, DownloadDetails.class);
                  activity.startActivity(intent);
                  activity.finish();
               }
            }

            AppState.isOffline = false;
            Dialog dialog = fragment.getDialog();
            if (dialog != null) {
               dialog.dismiss();
            }
         }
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
         this.mDirtyFlags = 2L;
      }
      requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Only BR.viewModel is accepted; the cast throws ClassCastException for an object that is
      // not an InAppPurchaseFragment, and null is stored as given.
      if (BR.viewModel == variableId) {
         this.viewModel = (InAppPurchaseFragment) variable;
         synchronized (this) {
            // OR sets bit 1 while keeping a pending bit 2 from the constructor or invalidateAll.
            this.mDirtyFlags |= 1L;
         }
         notifyPropertyChanged(BR.viewModel);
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
