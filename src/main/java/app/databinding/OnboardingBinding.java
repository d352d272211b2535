/*
 * Binds the onboarding layout, which has no binding expressions: it locates 33 views, hands most
 * of them to the base class and keeps only a dirty flag. The constructor maps the root into a
 * 33-slot array, passes 24 of the slots to IntroBindingBase in that constructor's parameter order,
 * registers itself on the root view and asks for a rebind. executeBindings only clears the flag,
 * hasPendingBindings reports whether it is nonzero, and invalidateAll sets it and schedules
 * another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.video.downloader.quicksave.saver.R;
import com.video.downloader.quicksave.saver.utils.AntiTheftAdView;
import androidx.databinding.ViewDataBinding;

public final class OnboardingBinding extends IntroBindingBase {
   // Views without binding expressions and their indices in the bindings array
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.bottomNavLayout, 1);
      sViewsWithIds.put(R.id.bottomCurve, 2);
      sViewsWithIds.put(R.id.divider1, 3);
      sViewsWithIds.put(R.id.divider2, 4);
      sViewsWithIds.put(R.id.btnDirectDownload, 5);
      sViewsWithIds.put(R.id.ivDirectDownload, 6);
      sViewsWithIds.put(R.id.tvDirectDownload, 7);
      sViewsWithIds.put(R.id.btnSharingDownload, 8);
      sViewsWithIds.put(R.id.ivSharingDownload, 9);
      sViewsWithIds.put(R.id.tvSharingDownload, 10);
      sViewsWithIds.put(R.id.btnBrowserDownload, 11);
      sViewsWithIds.put(R.id.ivBrowserDownload, 12);
      sViewsWithIds.put(R.id.tvBrowserDownload, 13);
      sViewsWithIds.put(R.id.adsLayout, 14);
      sViewsWithIds.put(R.id.nativeAdParentLayout, 15);
      sViewsWithIds.put(R.id.nativeAdFrameLayout, 16);
      sViewsWithIds.put(R.id.adIsLoadingLayout, 17);
      sViewsWithIds.put(R.id.nativeAdProgressBar, 18);
      sViewsWithIds.put(R.id.nativeAdTvSmall, 19);
      sViewsWithIds.put(R.id.nativeAdTvBig, 20);
      sViewsWithIds.put(R.id.antiTheftAdLayout, 21);
      sViewsWithIds.put(R.id.ivAdLabel, 22);
      sViewsWithIds.put(R.id.bannerAdParentLayout, 23);
      sViewsWithIds.put(R.id.bannerAdisLoading, 24);
      sViewsWithIds.put(R.id.bannerAdViewContainer, 25);
      sViewsWithIds.put(R.id.bannerDivider, 26);
      sViewsWithIds.put(R.id.bannerDivider2, 27);
      sViewsWithIds.put(R.id.tvActivityName, 28);
      sViewsWithIds.put(R.id.view_pager, 29);
      sViewsWithIds.put(R.id.dotsIndicator, 30);
      sViewsWithIds.put(R.id.btnSkip2, 31);
      sViewsWithIds.put(R.id.tvSkip, 32);
   }

   public OnboardingBinding(View view) {
      // Slot 0 is the root view and slots 1 to 32 come from the ids in sViewsWithIds, so the 33
      // passed here must stay one more than the highest index in that table.
      this(view, ViewDataBinding.mapBindings(null, view, 33, null, sViewsWithIds));
   }

   private OnboardingBinding(View view, Object[] bindings) {
      // Slots are chosen to match IntroBindingBase's parameter order, not in slot order; for
      // example slot 17, adIsLoadingLayout in the id table, is the first view argument. Slots 1,
      // 2, 14 and 18 to 22 are not passed on.
      super(view, (ConstraintLayout)bindings[17], (ConstraintLayout)bindings[23], (FrameLayout)bindings[25], (TextView)bindings[24], (View)bindings[26], (View)bindings[27], (MaterialCardView)bindings[11], (MaterialCardView)bindings[5], (MaterialCardView)bindings[8], (MaterialCardView)bindings[31], (View)bindings[3], (View)bindings[4], (DotsIndicator)bindings[30], (ImageView)bindings[12], (ImageView)bindings[6], (ImageView)bindings[9], (FrameLayout)bindings[16], (MaterialCardView)bindings[15], (TextView)bindings[28], (TextView)bindings[13], (TextView)bindings[7], (TextView)bindings[10], (TextView)bindings[32], (ViewPager)bindings[29]);
      // With -1 every bit is set while the casts run; the synchronized block below replaces it.
      this.mDirtyFlags = -1L;
      ConstraintLayout adsLayout = (ConstraintLayout)bindings[14];
      AntiTheftAdView antiTheftAdLayout = (AntiTheftAdView)bindings[21];
      MaterialCardView bottomCurve = (MaterialCardView)bindings[2];
      ConstraintLayout bottomNavLayout = (ConstraintLayout)bindings[1];
      ImageView ivAdLabel = (ImageView)bindings[22];
      ProgressBar nativeAdProgressBar = (ProgressBar)bindings[18];
      TextView nativeAdTvBig = (TextView)bindings[20];
      TextView nativeAdTvSmall = (TextView)bindings[19];
      ((ConstraintLayout)bindings[0]).setTag(null);
      // Lets DataBindingUtil.getBinding on the root view return this binding.
      view.setTag(R.id.dataBinding, this);
      synchronized (this) {
         // Sets the same single bit as the premium dialog binding, although executeBindings() here never tests
         // it.
         this.mDirtyFlags = 2L;
      }

      // requestRebind schedules executeBindings, which here only clears mDirtyFlags.
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      // There is nothing to bind, so clearing the flags is all it does, and afterwards hasPendingBindings() returns
      // false.
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // True until the first executeBindings() has run.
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
      // The flag is set before the pass is requested, so hasPendingBindings returns true until
      // that pass runs.
      requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Declines every variable id, since this binding has no variable field to store one in.
      return false;
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
