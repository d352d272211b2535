/*
 * Shared helpers for the link-download screen. A pasted URL is classified by substring matching
 * against per-platform pattern lists, and the result is recorded in AppState. The link then either
 * opens the unsupported-link dialog or is posted to AppState.apiBaseUrl plus the chosen endpoint.
 * While a request runs, showLoading and AppState.loadingShown block a second download and the
 * dialog is locked against cancel. Other helpers split a JSON array of VideoData into
 * index-aligned arrays, colour and size the ad card, choose a native or banner ad by screen shape,
 * and post delayed tasks to the main thread. isSupportedLink must run before
 * AppState.matchedEndPoint is read, as startDownload does.
 */
package app.util

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.material.card.MaterialCardView
import com.video.downloader.quicksave.saver.R
import com.video.downloader.quicksave.saver.model.data.VideoData

import app.ads.NativeAdLoadedListener
import app.ads.BannerAdListener
import app.ads.BannerAds
import app.ads.NativeAds
import app.billing.BillingManager
import app.databinding.LinkNotSupportedDialogBaseBinding
import app.lifecycle.DelayedTask
import app.lifecycle.NoOpAction
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.google.gson.Gson

/**
 * A single shared instance, so every field here is process-wide state seen by all callers.
 */
object LinkUtils {
    @JvmField
    var linksLoaded: Boolean = false

    @JvmField
    var trendingClickCount: Int = 0

    /**
     * Bound to the main looper, so tasks posted through runWhenReady run on the UI thread.
     */
    @JvmField
    val mainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Read only by runWhenReady; while true, new tasks are dropped rather than queued.
     */
    @JvmField
    var isPaused: Boolean = false

    /**
     * Dark variant: the card takes primaryColor, and the sponsor icon and text both turn white.
     * The card stroke is left as it was, unlike applyLightTheme, which zeroes it.
     */
    @JvmStatic
    fun applyDarkTheme(
        context: Context,
        adContainerCard: MaterialCardView,
        adSponsorIcon: ImageView,
        adSponsorText: TextView
    ) {
        val primaryText = context.resources.getColor(R.color.white, null)
        adContainerCard.setCardBackgroundColor(
            context.resources.getColor(
                R.color.primaryColor,
                null
            )
        )
        adSponsorIcon.drawable.setTint(primaryText)
        adSponsorText.setTextColor(primaryText)
    }

    /**
     * Light variant: the card turns white with its stroke removed, and the icon and text take
     * primaryColor. It is the colour inverse of applyDarkTheme.
     */
    @JvmStatic
    fun applyLightTheme(
        context: Context,
        adContainerCard: MaterialCardView,
        adSponsorIcon: ImageView,
        adSponsorText: TextView
    ) {
        val backgroundPrimary = context.resources.getColor(R.color.white, null)
        adContainerCard.setCardBackgroundColor(backgroundPrimary)
        adContainerCard.strokeWidth = 0
        adSponsorIcon.drawable.setTint(
            context.resources.getColor(
                R.color.primaryColor,
                null
            )
        )
        adSponsorText.setTextColor(
            context.resources.getColor(
                R.color.primaryColor,
                null
            )
        )
    }

    /**
     * The card is sized to 70% of screen height and 90% of width, e.g. 2400x1080 gives 1680x972.
     * activity must be non-null and the card's parent a ConstraintLayout.
     */
    @JvmStatic
    fun sizeCardToScreen(activity: AppCompatActivity?, adContainerCard: MaterialCardView) {
        val display = activity!!.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val screenHeight = outMetrics.heightPixels
        val screenWidth = outMetrics.widthPixels


        val layoutParams = adContainerCard.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = (screenHeight * 0.7f).toInt()
        layoutParams.width = (screenWidth * 0.9f).toInt()
        // Assigning the params back through the setter is what requests a new layout; changing the
        // fields alone would not resize the card on screen.
        adContainerCard.layoutParams = layoutParams
    }

    @JvmStatic
    fun runWhenReady(ctx: Context?, task: (() -> Any?)?) {
        // The check happens at posting time, not when the task runs. A task posted before isPaused
        // became true still runs after the fixed 500 ms delay.
        if (!isPaused) {
            mainHandler.postDelayed(DelayedTask(19, ctx, task), 500)
        }
    }

    /**
     * Plain, case-sensitive substring search, stopping at the first pattern found. An empty list
     * returns false.
     */
    fun containsAny(s: String, list: List<String>): Boolean {
        for (item in list) {
            if (s.contains(item, ignoreCase = false)) return true
        }
        return false
    }

    @JvmStatic
    fun matchEndpoint(url: String): String? {
        // Branch order decides ties: the first list with a hit wins, so a URL holding both a
        // Facebook and an Instagram pattern yields "fbEndPoint". The returned labels are compared
        // as exact strings in isSupportedLink, so a label changed here must change there too.
        return when {
            containsAny(url, UrlPatterns.facebookUrls) -> "fbEndPoint"

            containsAny(url, UrlPatterns.instagramUrls) -> "instaEndPoint"
            containsAny(url, UrlPatterns.tiktokUrls) -> "tiktokEndPoint"
            containsAny(url, UrlPatterns.threadsUrls) -> "threadsEndpoint"
            containsAny(url, UrlPatterns.likeeUrls) -> "likeeEndpoint"
            containsAny(url, UrlPatterns.snackVideoUrls) -> "snackVideoEndPoint"
            containsAny(url, UrlPatterns.twitterUrls) -> "xEndPoint"
            containsAny(url, UrlPatterns.pinterestUrls) -> "pintrestEndpoint"
            containsAny(url, UrlPatterns.linkedinUrls) -> "linkedinEndPoint"
            else -> null
        }
    }


    /**
     * Returns null for null or empty input. Otherwise it returns one videoLink per JSON element,
     * in array order. Malformed JSON makes Gson throw instead of returning null.
     */
    @JvmStatic
    fun parseVideoLinks(videoLinksJson: String?): Array<String>? {
        if (videoLinksJson == null || videoLinksJson.isEmpty()) {
            return null
        }

        val gson = Gson()
        val videoDataArray =
            gson.fromJson(videoLinksJson, Array<VideoData>::class.java) as Array<VideoData>

        val videoLinksList = videoDataArray.map { it.videoLink }.toTypedArray()


        for (link in videoLinksList) {
        }

        return videoLinksList
    }

    /**
     * Same decoding as parseVideoLinks, but it keeps thumbnailLink. Index i here and in the other
     * parse methods refers to the same VideoData element, so the arrays can be read side by side.
     * Each call parses the whole JSON again.
     */
    @JvmStatic
    fun parseThumbnailLinks(videoLinksJson: String?): Array<String>? {
        if (videoLinksJson == null || videoLinksJson.isEmpty()) {
            return null
        }

        val gson = Gson()
        val videoDataArray =
            gson.fromJson(videoLinksJson, Array<VideoData>::class.java) as Array<VideoData>

        val thumbnailLinksList = videoDataArray.map { it.thumbnailLink }.toTypedArray()


        for (link in thumbnailLinksList) {
        }

        return thumbnailLinksList
    }

    /**
     * Same decoding and null rule as parseVideoLinks, taking playlink from each element in order.
     */
    @JvmStatic
    fun parsePlaylinks(videoLinksJson: String?): Array<String>? {
        if (videoLinksJson == null || videoLinksJson.isEmpty()) {
            return null
        }

        val gson = Gson()
        val videoDataArray =
            gson.fromJson(videoLinksJson, Array<VideoData>::class.java) as Array<VideoData>

        val playlinksList = videoDataArray.map { it.playlink }.toTypedArray()


        for (link in playlinksList) {
        }

        return playlinksList
    }

    /**
     * Same decoding and null rule, taking isPremium. The result stays index-aligned with the link
     * arrays.
     */
    @JvmStatic
    fun parsePremiumFlags(videoLinksJson: String?): Array<Boolean>? {
        if (videoLinksJson == null || videoLinksJson.isEmpty()) {
            return null
        }

        val gson = Gson()
        val videoDataArray =
            gson.fromJson(videoLinksJson, Array<VideoData>::class.java) as Array<VideoData>

        val premiumFlagsList = videoDataArray.map { it.isPremium }.toTypedArray()


        for (flag in premiumFlagsList) {
        }

        return premiumFlagsList
    }


    /**
     * As a side effect, a match sets matchedEndPoint to that platform's AppState endpoint and
     * linkUnsupported to false. No match sets the label to null and linkUnsupported to true.
     */
    @JvmStatic
    fun isSupportedLink(url: String): Boolean {
        // matchEndpoint returns only the labels handled below or null, so falling out of the when
        // means no pattern matched.
        val endpoint = matchEndpoint(url)

        when (endpoint) {
            "fbEndPoint" ->
                run {
                    AppState.matchedEndPoint = AppState.fbEndPoint
                    AppState.linkUnsupported = false
                    return true
                }

            "instaEndPoint" ->
                run {
                    AppState.matchedEndPoint = AppState.instaEndPoint
                    AppState.linkUnsupported = false
                    return true
                }

            "tiktokEndPoint" ->
                run {
                    AppState.matchedEndPoint = AppState.tiktokEndPoint
                    AppState.linkUnsupported = false
                    return true
                }

            "threadsEndpoint" ->
                run {
                    AppState.matchedEndPoint = AppState.threadsEndPoint
                    AppState.linkUnsupported = false

                    return true
                }

            "likeeEndpoint" ->
                run {
                    AppState.matchedEndPoint = AppState.likeeEndPoint
                    AppState.linkUnsupported = false
                    return true
                }

            "snackVideoEndPoint" ->
                run {
                    AppState.matchedEndPoint = AppState.snackVideoEndPoint
                    AppState.linkUnsupported = false
                    return true
                }

            "xEndPoint" ->
                run {
                    // The "xEndPoint" label maps to AppState.twitterEndPoint; the names differ,
                    // but this is the pairing used.
                    AppState.matchedEndPoint = AppState.twitterEndPoint
                    AppState.linkUnsupported = false
                    return true
                }

            "pintrestEndpoint" ->
                run {
                    AppState.matchedEndPoint = AppState.pinterestEndPoint
                    AppState.linkUnsupported = false
                    return true
                }

            "linkedinEndPoint" ->
                run {
                    AppState.matchedEndPoint = AppState.linkedinEndPoint
                    AppState.linkUnsupported = false
                    return true
                }
        }
        AppState.matchedEndPoint = null
        AppState.linkUnsupported = true
        return false
    }

    /**
     * AppState.loadingShown mirrors the loading state. Any exception from the views is swallowed, so
     * the flag may already be changed when that happens.
     */
    @JvmStatic
    fun showLoading(
        isLoading: Boolean, thumbnailImage: ImageView?, loadingAnimationView:
        LottieAnimationView?, animationResId: Int?
    ) {
        // Null views and a null animationResId are simply skipped through safe calls. A null resId
        // keeps whatever animation the view already has.
        try {
            if (isLoading) {
                AppState.loadingShown = true
                thumbnailImage?.visibility = View.GONE
                loadingAnimationView?.visibility = View.VISIBLE

                animationResId?.let { loadingAnimationView?.setAnimation(it) }

                // Loops until showLoading(false) pauses and hides the view.
                loadingAnimationView?.repeatCount = LottieDrawable.INFINITE
                loadingAnimationView?.playAnimation()
            } else {
                AppState.loadingShown = false

                thumbnailImage?.visibility = View.VISIBLE
                loadingAnimationView?.visibility = View.GONE
                loadingAnimationView?.pauseAnimation()
                // The cast selects View.setAnimation(Animation) instead of a Lottie overload, so
                // this clears the view-level animation.
                loadingAnimationView?.setAnimation(null as Animation?)
            }
        } catch (e: Exception) {
            // The exception is only turned into a string and dropped.
            e.toString()
        }
    }

    @JvmStatic
    fun startDownload(
        dialog: Dialog,
        context: Context,
        thumbnailImage: ImageView?,
        downloadProgressBar: ProgressBar?,
        loadingAnimationView:
        LottieAnimationView?,
        animationResId: Int?,
        link: String
    ) {
        // AppState.loadingShown is true while showLoading(true) is in effect, so a new download cannot
        // start until showLoading(false) clears it.
        if (!AppState.loadingShown) {
            isSupportedLink(link)

            // An unmatched link leaves linkUnsupported true and opens the unsupported-link dialog
            // instead of sending a request.
            if (!isSupportedLink(link) && AppState.linkUnsupported == true) {
                showUnsupportedLinkDialog(context, link)
                return
            } else if (AppState.linkUnsupported == false && AppState.matchedEndPoint == null) {
                // Reached when a platform matched but its AppState endpoint value is null. A
                // network-check toast is shown and no loading state is entered.
                Toast.makeText(
                    context,
                    context.getString(R.string.check_your_network_connection),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

            // Setting loadingShown here is what makes the guard at the top of this method reject
            // re-entry.
            showLoading(
                true, thumbnailImage, loadingAnimationView, animationResId
            )
            if (downloadProgressBar != null) {
                downloadProgressBar.visibility = View.VISIBLE
            }
            // Back and outside touches cannot dismiss the dialog during the request. Nothing in
            // this method restores them; the LoadingHolder passed below receives the same dialog.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            // Set before the request is sent and never cleared in this method.
            AppState.fetchInProgress = true
            // The request path is apiBaseUrl followed by the matched endpoint label. The checks
            // above guarantee the label is non-null here.
            val request = AndroidNetworking.post(AppState.apiBaseUrl + AppState.matchedEndPoint)
            // The server receives the user's link unchanged in a form field named "url".
            request.addBodyParameter("url", link)

            request.setPriority(Priority.HIGH)
            // The call returns at once and the response arrives asynchronously. LoadingHolder gets
            // the same dialog, views, animation id and link given to startDownload.
            request.build().getAsJSONObject(
                LoadingHolder(
                    dialog, context, thumbnailImage, downloadProgressBar,
                    loadingAnimationView, animationResId, link
                )
            )
        }
    }


    // Method to load NativeAd
    @JvmStatic
    fun loadNativeAd(
        context: Context,
        adContainerCard: MaterialCardView,
        adFrameLayout: FrameLayout,
        inflatedAdLayout1: ConstraintLayout,
        adBanner1: ConstraintLayout,
        adFrameLayout1: FrameLayout,
        adText1: TextView,
        failureCallback: NoOpAction,
        successCallback: NoOpAction
    ) {
        // Get screen dimensions
        val displayMetrics = context.resources.displayMetrics
        val height = displayMetrics.heightPixels
        val width = displayMetrics.widthPixels
        // Integer arithmetic picks the native ad only on tall screens, where height/width is about
        // 17:9 or more. Example: 2400x1080 gives 21600/17 = 1270, and 1270 >= 1079, so native.
        // 1280x720 gives 11520/17 = 677, and 677 < 719, so banner.
        val outlinedRatio = (height * 9) / 17

        // If conditions are met, load the native ad
        if (!AppState.reduceNative && outlinedRatio >= width - 1) {
            adBanner1.visibility = View.GONE
            adContainerCard.visibility = View.VISIBLE
            val act = context as AppCompatActivity

            // A disabled native ad or BillingManager.subsQueried hides the card and reports
            // failure at once, before any request.
            if (AppState.nativeDisabled || BillingManager.subsQueried) {
                adContainerCard.visibility = View.GONE
                failureCallback.invoke()
                return
            }

            // The flag is set before the try and is never reset here. Every later call on the
            // native path skips loading and invokes neither callback, even if this attempt threw.
            if (!NativeAds.nativeAdRequested) {
                NativeAds.nativeAdRequested = true

                if (!AppState.nativeDisabled) {
                    try {
                        // The ad unit id given to the builder is AppState.nativeAdUnit as a string.
                        val builder = AdLoader.Builder(act, AppState.nativeAdUnit.toString())

                        val navigateCb = NativeAdLoadedListener(
                            inflatedAdLayout1,
                            act,
                            adFrameLayout,
                            9
                        )

                        builder.forNativeAd(navigateCb)
                        val adOptions = NativeAdOptions.Builder().build()
                        builder.withNativeAdOptions(adOptions)

                        // BannerAdListener receives both callbacks, so the ad listener reports the
                        // outcome of the load.
                        val adLoader = builder
                            .withAdListener(
                                BannerAdListener(
                                    successCallback,
                                    act,
                                    inflatedAdLayout1,
                                    failureCallback
                                )
                            ).build()

                        val adReq = AdRequest.Builder().build()
                        adLoader.loadAd(adReq)
                        // Only this return avoids the failure callback below after a request has
                        // been sent.
                        return  // Ad request sent, exit here
                    } catch (e: Exception) {
                        e.toString()
                    }
                }
                // Reached when building or loading the request threw.
                failureCallback.invoke()
            }
        } else {
            // Load banner ad if native ad conditions are not met
            adBanner1.visibility = View.VISIBLE
            adContainerCard.visibility = View.GONE
            // The native card is hidden and the banner container shown before loading, so only one
            // ad slot is visible.
            BannerAds.loadBanner(
                context,
                adFrameLayout1,
                adBanner1,
                adText1,
                failureCallback,
                successCallback
            )
        }
    }


    // Show the unsupported link dialog
    @JvmStatic
    fun showUnsupportedLinkDialog(context: Context, link: String) {
        try {
            // A new dialog is built on every call; earlier ones are not reused or dismissed here.
            val dialog = Dialog(context)
            val dialogBinding = DataBindingUtil.inflate<LinkNotSupportedDialogBaseBinding>(
                LayoutInflater.from(context),
                R.layout.dialog_link_not_supported, null, false
            )

            dialog.setContentView(dialogBinding.root)
            dialog.window?.setBackgroundDrawableResource(R.color.transparent)

            val isYt: Boolean
            try {
                // The done button appears only while AppState.isInitialized is false.
                if (AppState.isInitialized) {
                    dialogBinding.doneCard.visibility = View.GONE
                } else {
                    dialogBinding.doneCard.visibility = View.VISIBLE
                }
                isYt = containsAny(link, UrlPatterns.youtubeUrls)
            } catch (e: Exception) {
                e.toString()
                // Any failure here returns before the dialog is shown, so the user sees nothing.
                return
            }

            val logo = dialogBinding.linkNotSupportedIcon
            val title = dialogBinding.titleText
            val subTitle = dialogBinding.buttonText
            val desc = dialogBinding.descriptionText
            val newContLayout = dialogBinding.newContentsLayout
            val oldContLayout = dialogBinding.oldContentsLayout
            try {
                // A YouTube link gets the old layout with description, button text and the
                // trending icon. Any other link gets the new layout with the title and the browser
                // icon.
                if (isYt) {
                    oldContLayout.visibility = View.VISIBLE
                    newContLayout.visibility = View.GONE
                    desc.visibility = View.VISIBLE
                    subTitle.visibility = View.VISIBLE
                    title.visibility = View.GONE
                    logo.setImageResource(R.drawable.trending_links_icon)
                } else {
                    oldContLayout.visibility = View.GONE
                    newContLayout.visibility = View.VISIBLE
                    desc.visibility = View.GONE
                    subTitle.visibility = View.GONE
                    title.visibility = View.VISIBLE
                    logo.setImageResource(R.drawable.browser_icon)
                }

                val closeButton = dialogBinding.closeButton

                // The close button and the done card get separate listener objects. Each is given
                // the same dialog, and the done card also gets the link.
                closeButton.setOnClickListener(DialogClickListener(dialog, 1))
                dialogBinding.doneCard.setOnClickListener(
                    ClickActionListener(
                        context,
                        dialog,
                        link,
                        0
                    )
                )
                dialog.show()
                // Applied after show, so back presses cannot dismiss the dialog; only its own
                // buttons close it.
                dialog.setCancelable(false)
            } catch (e: Exception) {
                e.toString()
            }
        } catch (e: Exception) {
            // Inflation or binding errors end the method silently, with no dialog shown.
            e.toString()
        }
    }
}

// The unsupported-link dialog's views by their role here, for the names its binding declares.
private val LinkNotSupportedDialogBaseBinding.doneCard get() = btnLinkNotSupportedDone
private val LinkNotSupportedDialogBaseBinding.linkNotSupportedIcon get() = ivTrendingVideosIcon2
private val LinkNotSupportedDialogBaseBinding.titleText get() = tvDownloadWithBrowser
private val LinkNotSupportedDialogBaseBinding.buttonText get() = tvLinkNotSupportedBtnText
private val LinkNotSupportedDialogBaseBinding.descriptionText get() = tvLinkNotSupportedBtnDesc
private val LinkNotSupportedDialogBaseBinding.newContentsLayout get() = newDialogContentsLayout
private val LinkNotSupportedDialogBaseBinding.oldContentsLayout get() = oldDialogContentsLayout
private val LinkNotSupportedDialogBaseBinding.closeButton get() = btnCloseDialog
