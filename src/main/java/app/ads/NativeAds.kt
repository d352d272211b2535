package app.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.billing.BillingManager
import app.databinding.NativeAdBigBinding
import bindings.NativeAdBinding
import app.util.AppState
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.card.MaterialCardView
import com.video.downloader.quicksave.saver.R

@SuppressLint("Recycle", "StaticFieldLeak")
object NativeAds {

    @JvmField
    var nativeAd: NativeAd? = null
    @JvmField
    var nativeAdSecondary: NativeAd? = null
    @JvmField
    var nativeAdTertiary: NativeAd? = null
    @JvmField
    var nativeAdShown: Boolean = false
    @JvmField
    var nativeAdRequested: Boolean = false
    @JvmField
    var nativeAdExtra: NativeAd? = null

    /**
     * Missing text fields become empty strings. The icon, call-to-action and rating bar are hidden
     * (GONE) when their asset is missing, and the rating bar also when the rating is zero or less.
     */
    @JvmStatic
    fun populateAdView(nativeAdValue: NativeAd, binding: NativeAdBinding) {
        val adView = binding.root as NativeAdView
        adView.setHeadlineView(adView.findViewById(R.id.adHeadline))
        adView.setBodyView(adView.findViewById(R.id.adBody))
        adView.setCallToActionView(adView.findViewById(R.id.callToAction))
        adView.setIconView(adView.findViewById(R.id.adIcon))
        adView.setAdvertiserView(adView.findViewById(R.id.tvAdvertiser))

        (adView.bodyView as TextView).text = nativeAdValue.body.orEmpty()
        (adView.advertiserView as TextView).text = nativeAdValue.advertiser.orEmpty()
        (adView.headlineView as TextView).text = nativeAdValue.headline.orEmpty()

        val icon = nativeAdValue.icon
        val iconView = adView.iconView as ImageView?
        if (icon != null && iconView != null) {
            iconView.setImageDrawable(icon.drawable)
        } else {
            adView.iconView?.visibility = View.GONE
        }

        val callToAction = nativeAdValue.callToAction
        if (callToAction != null) {
            (adView.callToActionView as Button).text = callToAction
        } else {
            adView.callToActionView?.visibility = View.GONE
        }

        val ratingBar = adView.findViewById<RatingBar>(R.id.ratingBar)
        val starRating = nativeAdValue.starRating
        if (starRating != null) {
            if (starRating > 0) {
                ratingBar.rating = starRating.toFloat()
            } else {
                ratingBar?.visibility = View.GONE
            }
        } else {
            ratingBar!!.visibility = View.GONE
        }

        // This runs after every asset view is assigned, so the SDK tracks clicks and impressions
        // on these views.
        adView.setNativeAd(nativeAdValue)
    }

    @JvmStatic
    fun AppCompatActivity.showToast(message: String) {
        val toastFlag: String? = null
        if (toastFlag.equals("1", ignoreCase = false)) {
            android.widget.Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    @JvmStatic
    fun loadNativeAd(
        context: AppCompatActivity,
        adContainer: MaterialCardView?,
        onAdLoaded: (() -> Unit)?,
        onNotShown: (() -> Unit)?
    ) {
        // Ads load only while not paused and not subscribed. Otherwise the card is hidden.
        if (!AppState.nativeDisabled && !BillingManager.subsQueried) {
            if (!nativeAdRequested) {
                // The flag is set before the load and this object never clears it, even when the
                // load fails. So at most one native ad is requested per process.
                nativeAdRequested = true

                if (!AppState.nativeDisabled) {
                    try {
                        val adLoader = AdLoader.Builder(
                            context,
                            AppState.nativeAdUnit.toString()
                        )
                            .forNativeAd { ad ->
                                if (!context.isFinishing && !context.isDestroyed) {
                                    // The card's first child must be a NativeAdView for the
                                    // binding to attach.
                                    val adView = adContainer?.getChildAt(0) as? NativeAdView
                                    val binding = NativeAdBinding.bind(adView!!)
                                    populateAdView(ad, binding)
                                } else {
                                    ad.destroy()
                                }
                            }
                            .withNativeAdOptions(NativeAdOptions.Builder().build())
                            .withAdListener(NativeAdListener(onAdLoaded, onNotShown, context))
                            .build()

                        adLoader.loadAd(AdRequest.Builder().build())
                    } catch (e: Exception) {
                        e.toString()
                    }
                }
            }

        } else {
            adContainer?.visibility = View.GONE
        }
    }

    /**
     * Unlike populateAdView, missing assets here are made INVISIBLE, so they keep their layout
     * space.
     */
    @JvmStatic
    fun bindMediaAdView(nativeAd: NativeAd, adBinding: NativeAdBigBinding) {
        val nativeAdView = adBinding.root as NativeAdView
        val mediaView = adBinding.mediaView as MediaView
        nativeAdView.mediaView = mediaView
        nativeAdView.headlineView = adBinding.headlineView
        nativeAdView.bodyView = adBinding.bodyView
        nativeAdView.callToActionView = adBinding.callToActionView as Button
        nativeAdView.iconView = adBinding.appIconView

        (nativeAdView.headlineView as TextView).text = nativeAd.headline
        val mediaContent = nativeAd.mediaContent
        if (mediaContent != null) {
            mediaView.setMediaContent(mediaContent)
        }

        if (nativeAd.body == null) {
            nativeAdView.bodyView?.visibility = View.INVISIBLE
        } else {
            nativeAdView.bodyView?.visibility = View.VISIBLE
            (nativeAdView.bodyView as TextView).text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            nativeAdView.callToActionView?.visibility = View.INVISIBLE
        } else {
            nativeAdView.callToActionView?.visibility = View.VISIBLE
            (nativeAdView.callToActionView as Button).text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            nativeAdView.iconView?.visibility = View.INVISIBLE
        } else {
            (nativeAdView.iconView as android.widget.ImageView)
                .setImageDrawable(nativeAd.icon?.drawable)
            nativeAdView.iconView?.visibility = View.VISIBLE
        }

        val context = adBinding.root.context
        // Glide.with throws for a destroyed Activity. Returning here also skips setNativeAd, so
        // the ad is left unregistered.
        if (context is Activity && context.isDestroyed) {
            return
        }
        val imageView = adBinding.imageView as ImageView
        Glide.with(context)
            .load(R.drawable.native_ad_blur_bg)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
        imageView.visibility = View.VISIBLE

        // The ad is registered after all asset views and the background are set.
        nativeAdView.setNativeAd(nativeAd)

        val videoMediaContent = nativeAd.mediaContent
        val videoController = videoMediaContent?.videoController
        // Video callbacks are attached only when the media actually holds video.
        if (videoController != null && videoMediaContent.hasVideoContent()) {
            videoController.videoLifecycleCallbacks = EmptyVideoCallback()
        }
    }

    /**
     * A view that still has a parent cannot be added to another one. A null child or a parent that
     * is not a ViewGroup is left as is.
     */
    @JvmStatic
    fun removeFromParent(child: View?) {
        if (child != null) {
            val parent = child.parent
            if (parent != null && parent is ViewGroup) {
                parent.removeView(child)
            }
        }
    }
}
