/*
 * Holds the views of a native ad in one of two layouts behind one set of fields. inflate builds
 * the full ad layout, whose root is a NativeAdView. bind wraps an existing ShimmerFrameLayout
 * placeholder. Each looks up its children in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. The two constructors put different kinds of views into the
 * same fields, so code reading a field should check layoutType before assuming that field's
 * concrete type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.video.downloader.quicksave.saver.R;

import androidx.viewbinding.ViewBindings;

public final class NativeAdBigBinding {

    // 2 for the shimmer layout, otherwise the value given to the native ad constructor
    public final int layoutType;

    @NonNull
    public final FrameLayout rootView;

    @NonNull
      public final TextView bodyView;
    @NonNull
      public final TextView callToActionView;
    @NonNull
      public final TextView headlineView;
    @NonNull
      public final ImageView appIconView;
    /**
     * Typed as View because inflate stores an ImageView here and bind stores the advertiser
     * TextView.
     */
    @NonNull
      public final View imageView;
    /**
     * Holds a ConstraintLayout when built by inflate, and the ShimmerFrameLayout root itself when
     * built by bind.
     */
    @NonNull
      public final ViewGroup titleLayout;
    /**
     * Holds a MediaView when built by inflate, and the nativeAdRatingBar TextView when built by
     * bind.
     */
    @NonNull
      public final View mediaView;

    /**
     * Used by bind. Parameter names differ from the fields they fill: imageView goes to
     * appIconView, advertiserView to imageView, and nativeAdRatingBar to mediaView. The shimmer
     * root fills both rootView and titleLayout. layoutType is fixed at 2.
     */
    public NativeAdBigBinding(@NonNull ShimmerFrameLayout rootView, @NonNull TextView bodyView,
             @NonNull TextView headlineView, @NonNull ImageView imageView,
             @NonNull TextView advertiserView, @NonNull TextView btnCallToAction,
             @NonNull TextView nativeAdRatingBar,
                             @NonNull ShimmerFrameLayout shimmerContainerHorizontal) {
        this.layoutType = 2;
        this.rootView = rootView;
        this.bodyView = bodyView;
        this.headlineView = headlineView;
        this.appIconView = imageView;
        this.imageView = advertiserView;
        this.callToActionView = btnCallToAction;
        this.mediaView = nativeAdRatingBar;
        this.titleLayout = shimmerContainerHorizontal;
    }

    @NonNull
    public static NativeAdBigBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        View view = inflater.inflate(R.layout.native_ad_layout_big, null, false);
        // i always holds the id currently being looked up, so the failure message below names the
        // first view that is absent.
        int i = R.id.ad_app_icon;
        ImageView adAppIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.ad_app_icon);
      if (adAppIcon != null) {
        i = R.id.ad_body;
        TextView adbody = (TextView) ViewBindings.findChildViewById(view, R.id.ad_body);
        if (adbody != null) {
          i = R.id.ad_call_to_action;
          Button adCallToAction = (Button) ViewBindings.findChildViewById(view, R.id.ad_call_to_action);
          if (adCallToAction != null) {
            i = R.id.ad_headline;
            TextView adHeadline = (TextView) ViewBindings.findChildViewById(view, R.id.ad_headline);
            if (adHeadline != null) {
              i = R.id.ad_Image;
              ImageView adImage = (ImageView) ViewBindings.findChildViewById(view, R.id.ad_Image);
              if (adImage != null) {
                i = R.id.ad_media;
                MediaView adMedia = (MediaView) ViewBindings.findChildViewById(view, R.id.ad_media);
                if (adMedia != null) {
                  i = R.id.ctaLayout;
                  ConstraintLayout ctaLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.ctaLayout);
                  if (ctaLayout != null) {
                    // The layout root must be a NativeAdView; any other root type throws
                    // ClassCastException rather than the missing-view exception.
                    NativeAdView nativeAdView = (NativeAdView) view;
                    i = R.id.titleAndMediaLayout;
                    ConstraintLayout titleAndMediaLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.titleAndMediaLayout);
                    if (titleAndMediaLayout != null) {
                      i = R.id.titleLayout;
                      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.titleLayout);
                      if (linearLayout != null) {
                        // ctaLayout and the titleLayout LinearLayout are only required to exist.
                        // The titleLayout field receives titleAndMediaLayout, and layoutType is
                        // passed as 0.
                        return new NativeAdBigBinding(nativeAdView, adAppIcon, adbody, adCallToAction, adHeadline, adImage, adMedia, titleAndMediaLayout, 0);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }

        // Reached only when a lookup returned null. getResourceName turns the id saved in i into
        // its name; a layout without ad_media, for example, fails with that id's name in the
        // message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    public NativeAdBigBinding(@NonNull NativeAdView rootView, @NonNull ImageView appIconView,
             @NonNull TextView bodyView, @NonNull Button callToActionView,
             @NonNull TextView headlineView, @NonNull ImageView imageView,
             @NonNull MediaView mediaView, @NonNull ConstraintLayout titleLayout, int layoutType) {
        this.layoutType = layoutType;
        this.rootView = rootView;
        this.appIconView = appIconView;
        this.bodyView = bodyView;
        this.callToActionView = callToActionView;
        this.headlineView = headlineView;
        this.imageView = imageView;
        this.mediaView = mediaView;
        this.titleLayout = titleLayout;
    }

    /**
     * Checks nine child ids of the placeholder in a fixed order. ad_attribution, layout and
     * linearLayout must exist but are not stored. A missing one throws using the id saved in i.
     */
    public static NativeAdBigBinding bind(@NonNull View view) {
        int i = R.id.ad_attribution;
        TextView adAttribution = (TextView) ViewBindings.findChildViewById(view, R.id.ad_attribution);
      if (adAttribution != null) {
        i = R.id.adBody;
        TextView adBody = (TextView) ViewBindings.findChildViewById(view, R.id.adBody);
        if (adBody != null) {
          i = R.id.adHeadline;
          TextView adHeadline = (TextView) ViewBindings.findChildViewById(view, R.id.adHeadline);
          if (adHeadline != null) {
            i = R.id.adIcon;
            ImageView adIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.adIcon);
            if (adIcon != null) {
              i = R.id.advertiserView;
              TextView advertiserView = (TextView) ViewBindings.findChildViewById(view, R.id.advertiserView);
              if (advertiserView != null) {
                i = R.id.btnCallToAction;
                TextView btnCallToAction = (TextView) ViewBindings.findChildViewById(view, R.id.btnCallToAction);
                if (btnCallToAction != null) {
                  i = R.id.layout;
                  ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout);
                  if (layout != null) {
                    i = R.id.linearLayout;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout);
                    if (linearLayout != null) {
                      i = R.id.nativeAdRatingBar;
                      TextView nativeAdRatingBar = (TextView) ViewBindings.findChildViewById(view, R.id.nativeAdRatingBar);
                      if (nativeAdRatingBar != null) {
                        // The view passed in must itself be the ShimmerFrameLayout, or this cast
                        // throws ClassCastException after all nine lookups succeed.
                        ShimmerFrameLayout shimmerContainerHorizontal = (ShimmerFrameLayout) view;
                        return new NativeAdBigBinding(shimmerContainerHorizontal, adBody, adHeadline, adIcon, advertiserView, btnCallToAction, nativeAdRatingBar, shimmerContainerHorizontal);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      String resourceName = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
