/*
 * Routes two kinds of events through one object, depending on which constructor built it. Both
 * constructors fill the same four fields with different objects. onComplete settles a completion
 * source with the report entry or with the failure; in recycler mode it first waits up to two
 * seconds on a latch that a background task is handed. onNativeAdLoaded stores the new ad in
 * static fields of NativeAds, hides the optional loading layout and detaches the container's first
 * child. It then inflates either the recycler layout or the big binding, fills it from the stored
 * ad and adds it to the container.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.EmptyVideoCallbackAlt;
import app.ads.NativeAds;
import app.databinding.NativeAdBigBinding;
import app.lifecycle.LatchReleaseTask;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.video.downloader.quicksave.saver.R;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import reports.ExecutorHolder;
import reports.ReportEntry;

import transport.ScheduleCallback;

import androidx.viewbinding.ViewBindings;

/**
 * Serves two roles chosen by the constructor. As an ad listener it holds layout, activity and
 * container. As a send callback it holds report queue, task source and entry. Fields are cast per
 * role, so calling the other role's method throws ClassCastException.
 */
public final class AdLoadCallback implements ScheduleCallback, NativeAd.OnNativeAdLoadedListener {
   /**
    * Each Object field holds a different type per role: owner is the loading layout or the report
    * queue, host the activity or the task source, container the ad container or the report entry.
    */
   public final Object owner;
   public final Object host;
   public final Object container;
   /**
    * In the ad role this picks the recycler layout over the big binding; in the send role it
    * decides whether onComplete waits before setting the result.
    */
   public final boolean recyclerMode;

   /**
    * The loading layout may be null; onNativeAdLoaded checks it before hiding it.
    */
   public AdLoadCallback(FrameLayout adContainer, AppCompatActivity activity, ConstraintLayout loadingLayout, boolean recyclerMode) {
      this.owner = loadingLayout;
      this.host = activity;
      this.container = adContainer;
      this.recyclerMode = recyclerMode;
   }

   @Override
   public final void onComplete(Exception exception) {
      ReportQueue reportQueue = (ReportQueue) this.owner;
      TaskCompletionSource source = (TaskCompletionSource) this.host;
      ReportEntry request = (ReportEntry) this.container;
      // The try methods of TaskCompletionSource return false instead of throwing when the task is
      // already complete, so a second completion is ignored.
      if (exception != null) {
         source.trySetException(exception);
      } else {
         if (this.recyclerMode) {
            // Here recyclerMode means the entry was sent within two seconds of report queue start-up.
            // The calling thread then blocks until the latch opens or two seconds pass.
            CountDownLatch countDownLatch = new CountDownLatch(1);
            // The latch goes to the background task, which can count it down; the wait below ends
            // then, or at the timeout.
            new Thread(new LatchReleaseTask(13, reportQueue, countDownLatch)).start();
            TimeUnit unit = TimeUnit.SECONDS;
            ExecutorService mainThreadExecutor = ExecutorHolder.executor;
            // Waits up to two seconds without giving up on interrupts; the interrupt flag is restored afterwards
            boolean interrupted = false;
            try {
               // For example, two seconds is 2,000,000,000 ns; the deadline stays fixed, so an
               // interrupt after 0.5 s leaves about 1.5 s instead of restarting the full wait.
               long remainingNanos = unit.toNanos(2L);
               long deadline = System.nanoTime() + remainingNanos;
               while (true) {
                  try {
                     // The boolean from await is ignored, so a timeout is treated the same as the
                     // latch opening and the result is still set.
                     countDownLatch.await(remainingNanos, TimeUnit.NANOSECONDS);
                     break;
                  } catch (InterruptedException e) {
                     interrupted = true;
                     remainingNanos = deadline - System.nanoTime();
                  }
               }
            } finally {
               if (interrupted) {
                  // Putting the flag back lets code further up the call stack still see the
                  // interrupt that the loop swallowed.
                  Thread.currentThread().interrupt();
               }
            }
         }

         // The result is set only after any wait, so listeners on the task run after the latch
         // opens or two seconds pass.
         source.trySetResult(request);
      }
   }

   @Override
   public final void onNativeAdLoaded(NativeAd nativeAd) {
      ConstraintLayout loadingLayout = (ConstraintLayout)this.owner;
      AppCompatActivity activity = (AppCompatActivity)this.host;
      FrameLayout adContainer = (FrameLayout)this.container;
      // The loading layout is optional. When present it is set to GONE once an ad arrives.
      if (loadingLayout != null) {
         loadingLayout.setVisibility(View.GONE);
      }

      NativeAds.showToast(activity, "Recycler Native Loaded");
      // The ad is kept in a shared static, and the code below reads it back from there rather than
      // using the parameter; nativeAdShown is reset to false for each new ad.
      NativeAds.nativeAdTertiary = nativeAd;
      NativeAds.nativeAdShown = false;
      // Only the child at index 0 is detached before the new view is added.
      View previousView = adContainer.getChildAt(0);
      NativeAds.removeFromParent(previousView);
      if (this.recyclerMode) {
         LayoutInflater layoutInflater = activity.getLayoutInflater();
         // Inflating with no parent and attachToRoot false leaves the root detached, so it can be
         // added to the container later.
         View root = layoutInflater.inflate(R.layout.native_ad_recyler_layout, null, false);
         // Every view of the layout is required; the first missing one is reported below
         int missingId = R.id.ad_app_icon;
         // missingId is updated before each lookup, so a break out of this block always names the
         // view that was just searched for.
         bind: {
            ImageView adAppIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.ad_app_icon);
            if (adAppIcon == null) {
               break bind;
            }

            missingId = R.id.ad_body;
            TextView adBody = (TextView) ViewBindings.findChildViewById(root, R.id.ad_body);
            if (adBody == null) {
               break bind;
            }

            missingId = R.id.ad_call_to_action;
            Button adCallToAction = (Button) ViewBindings.findChildViewById(root, R.id.ad_call_to_action);
            if (adCallToAction == null) {
               break bind;
            }

            missingId = R.id.ad_headline;
            TextView adHeadline = (TextView) ViewBindings.findChildViewById(root, R.id.ad_headline);
            if (adHeadline == null) {
               break bind;
            }

            missingId = R.id.ad_Image;
            ImageView adImage = (ImageView) ViewBindings.findChildViewById(root, R.id.ad_Image);
            if (adImage == null) {
               break bind;
            }

            missingId = R.id.ad_media;
            MediaView adMedia = (MediaView) ViewBindings.findChildViewById(root, R.id.ad_media);
            if (adMedia == null) {
               break bind;
            }

            missingId = R.id.ctaLayout;
            if (ViewBindings.findChildViewById(root, R.id.ctaLayout) == null) {
               break bind;
            }

            // This cast requires the layout's root to be a NativeAdView; any other root type
            // throws ClassCastException.
            NativeAdView adView = (NativeAdView) root;
            missingId = R.id.titleAndMediaLayout;
            if (ViewBindings.findChildViewById(root, R.id.titleAndMediaLayout) == null) {
               break bind;
            }

            missingId = R.id.titleLayout;
            if (ViewBindings.findChildViewById(root, R.id.titleLayout) == null) {
               break bind;
            }

            // When no ad is stored, the asset views stay unfilled, but the inflated view is still
            // added to the container.
            NativeAd ad = NativeAds.nativeAdTertiary;
            if (ad != null) {
               // Registering each asset view with the NativeAdView must come before setNativeAd
               // below.
               adView.setMediaView(adMedia);
               adView.setHeadlineView(adHeadline);
               adView.setBodyView(adBody);
               adView.setCallToActionView(adCallToAction);
               adView.setIconView(adAppIcon);
               adHeadline.setText(ad.getHeadline());
               MediaContent mediaContent = ad.getMediaContent();
               if (mediaContent != null) {
                  adMedia.setMediaContent(mediaContent);
               }

               if (ad.getBody() == null) {
                  // INVISIBLE keeps the view's space, so the layout does not shift when an
                  // asset is absent.
                  adBody.setVisibility(View.INVISIBLE);
               } else {
                  adBody.setVisibility(View.VISIBLE);
                  adBody.setText(ad.getBody());
               }

               if (ad.getCallToAction() == null) {
                  adCallToAction.setVisibility(View.INVISIBLE);
               } else {
                  adCallToAction.setVisibility(View.VISIBLE);
                  adCallToAction.setText(ad.getCallToAction());
               }

               if (ad.getIcon() == null) {
                  adAppIcon.setVisibility(View.INVISIBLE);
               } else {
                  NativeAd.Image icon = ad.getIcon();
                  adAppIcon.setImageDrawable(icon != null ? icon.getDrawable() : null);
                  adAppIcon.setVisibility(View.VISIBLE);
               }

               Context context = adView.getContext();
               // A context that is not an Activity always passes this check; for a destroyed
               // activity Glide is skipped, setNativeAd is never called, and the unbound view is
               // still added.
               if (!(context instanceof Activity) || !((Activity)context).isDestroyed()) {
                  Glide.with(adView.getContext()).load(R.drawable.native_ad_blur_bg).diskCacheStrategy(DiskCacheStrategy.ALL).into(adImage);
                  adImage.setVisibility(View.VISIBLE);
                  adView.setNativeAd(ad);
                  MediaContent videoContent = ad.getMediaContent();
                  VideoController controller;
                  if (videoContent != null) {
                     controller = videoContent.getVideoController();
                  } else {
                     controller = null;
                  }

                  // Video lifecycle callbacks are set only when a controller exists and the media
                  // really holds video.
                  if (controller != null && videoContent.hasVideoContent()) {
                     controller.setVideoLifecycleCallbacks(new EmptyVideoCallbackAlt());
                  }
               }
            }

            try {
               // Any exception from addView is caught and dropped, so the callback still returns
               // normally.
               adContainer.addView(adView);
            } catch (Exception e) {
               e.toString();
            }

            return;
         }

         // getResourceName returns the full "package:type/name" form of the id, which goes into
         // the message.
         String resourceName = root.getResources().getResourceName(missingId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         // In non-recycler mode, bindMediaAdView fills the generated big layout only when an ad is
         // stored; otherwise the empty layout is added.
         NativeAdBigBinding binding = NativeAdBigBinding.inflate(activity.getLayoutInflater());
         NativeAd ad = NativeAds.nativeAdTertiary;
         if (ad != null) {
            NativeAds.bindMediaAdView(ad, binding);
         }

         try {
            adContainer.addView(binding.getRoot());
         } catch (Exception e) {
            e.toString();
         }
      }
   }

   /**
    * The arguments come in a different order from the fields: the entry is last here but is stored
    * in container.
    */
   public AdLoadCallback(ReportQueue reportQueue, TaskCompletionSource source, boolean recyclerMode, ReportEntry request) {
      this.owner = reportQueue;
      this.host = source;
      this.recyclerMode = recyclerMode;
      this.container = request;
   }
}
