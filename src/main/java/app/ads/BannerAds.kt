package app.ads

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.billing.BillingManager
import app.lifecycle.NoOpAction
import app.util.AppState
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

@SuppressLint("StaticFieldLeak")
object BannerAds {
    @JvmField
    var bannerView: AdView? = null
    @JvmField
    var bannerLoaded = false

    @JvmStatic
    fun loadBanner(
        context: Context,
        adContainer: FrameLayout?,
        adPlaceholder: ConstraintLayout?,
        adText: TextView?,
        doAfterAd: NoOpAction,
        doOnAbort: NoOpAction
    ) {
        // For subscribed or cancelled users no ad is requested and the placeholder is hidden.
        if (BillingManager.subsQueried || AppState.bannerDisabled) {
            doAfterAd.call()
            adPlaceholder?.visibility = View.GONE
            return
        }

        // A null container still runs doAfterAd but leaves bannerLoaded false, so a later call can
        // still load.
        if (adContainer == null) {
            doAfterAd.call()
            return
        }

        // BannerAdListener clears the flag when the load ends, so a call made while a banner is
        // loading returns without calling doAfterAd.
        if (bannerLoaded) {
            return
        }
        bannerLoaded = true

        if (BillingManager.subsQueried || AppState.bannerDisabled) {
            doAfterAd.call()
            return
        }

        bannerView = AdView(context).apply {
            adContainer.addView(this)
            adUnitId = AppState.bannerAdUnit.toString()
        }

        // The AdView was already added inside apply. Clearing and re-adding leaves it as the
        // container's only child.
        adContainer.removeAllViews()
        adContainer.addView(bannerView)

        val adSize = computeAdSize(context, adContainer)
        bannerView?.setAdSize(adSize)

        val adRequest = AdRequest.Builder().build()
        bannerView?.loadAd(adRequest)
        bannerView?.adListener = BannerAdListener(adText, doAfterAd, context, doOnAbort, 0)
    }

    @JvmStatic
    fun computeAdSize(context: Context, adContainer: FrameLayout): AdSize {
        val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay

        display.getMetrics(DisplayMetrics())

        val bounds = Rect()
        display.getRectSize(bounds)

        val containerWidth = adContainer.width.toFloat()
        val density = context.resources.displayMetrics.density

        // Falls back to the display width while the container is not laid out yet
        val adWidthPixels = if (containerWidth == 0f) bounds.width().toFloat() else containerWidth

        // Adaptive banner sizes take dp. For example, 1080 px at density 2.75 gives 392 dp.
        val adWidth = (adWidthPixels / density).toInt()

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }
}
