/*
 * Trending-videos screen with a URL bar and a two-column thumbnail grid. onCreate logs an
 * analytics event and adds a collapsible banner when allowed. While LinkUtils.linksLoaded is
 * false, it parses the cached "links1" preference into four parallel AppState arrays and shuffles
 * them together on every load after the first visit. It may preload an interstitial, then copies
 * those arrays into a TrendingVideosAdapter. Grid taps and searches open Browser with the link
 * under "UrlExtrasKey"; onPause saves the first visible grid position and onResume scrolls back to
 * it.
 */
package com.video.downloader.quicksave.saver.view.ui.activities

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import app.analytics.AnalyticsProvider
import app.ads.BannerAds
import app.ads.InterstitialAdManager
import app.ads.InterstitialPreloadCallback
import app.ads.ShimmerAdListener
import app.billing.BillingManager
import app.databinding.AbstractBrowserBinding
import app.lifecycle.DeferredTask
import app.lifecycle.NoOpAction
import listeners.ItemClickListener
import app.trending.TrendingVideosAdapter
import app.ui.dialogs.LocaleActivity
import app.ui.dialogs.SearchEditorListener
import app.ui.dialogs.TrendingActions
import app.util.AppState
import app.util.LinkUtils

import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.video.downloader.quicksave.saver.R
import com.video.downloader.quicksave.saver.model.data.TrendingLinkItem
import com.video.downloader.quicksave.saver.model.data.VideoData

import java.util.Collections
import java.util.UUID
import java.util.regex.Pattern

class TrendingVideos : LocaleActivity(),ItemClickListener {

    /**
     * Set in onCreate; openBrowser, onItemClick and onSearch read its context and fields, so they
     * work only after onCreate.
     */
    lateinit var binding: AbstractBrowserBinding
    /**
     * Null when any of the four link lists is missing, which leaves the grid empty.
     */
    private var adapter: TrendingVideosAdapter? = null
    private var layoutManager: GridLayoutManager? = null
    private var links: ArrayList<String>? = null
    /**
     * Premium flags copied from AppState, index-aligned with links.
     */
    private var premiumFlags: ArrayList<Boolean>? = null

    /**
     * A fixed val, so every category check in onCreate takes the category1 branch.
     */
    private val category = "category1"

    companion object {
        /**
         * Shared across instances; this class never assigns it and only reads it in onResume to
         * redraw the selected item.
         */
        @JvmField
        var activeAdapter: TrendingVideosAdapter? = null
    }

    /**
     * Setting restoreScrollPosition makes onResume restore the saved scroll position when the user comes
     * back.
     */
    fun openBrowser(link: String) {
        AppState.restoreScrollPosition = true
        startActivity(Intent(binding.root.context, Browser::class.java).putExtra("UrlExtrasKey", link))
    }

    /**
     * The "premium" link is a sentinel: instead of opening Browser it posts DeferredTask(this, 24)
     * to run 200 ms later on a fresh main-thread Handler. Any other link is opened exactly as
     * openBrowser does.
     */
    override fun onItemClick(context: Context, link: String) {
        if (link == "premium") {
            val runnable = DeferredTask(this, 24)
            Handler(Looper.getMainLooper()).postDelayed(runnable, 200)
        } else {
            AppState.restoreScrollPosition = true
            startActivity(Intent(binding.root.context, Browser::class.java).putExtra("UrlExtrasKey", link))

        }
    }

    fun onSearch() {
        if (binding.etUrl.text.toString().isNotEmpty()) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            val enteredUrl: String = binding.etUrl.text.toString()
            if (!enteredUrl.startsWith("http://") && !enteredUrl.startsWith("https://")) {
                val prefixedUrl = "https://$enteredUrl"
                // Needs one or more dot-terminated labels, then a letters-only ending and an
                // optional path without spaces; "localhost" has no dot and so is searched.
                val pattern = Pattern.compile("(www\\.|http\\://|https\\://)?([a-zA-Z0-9\\-]+\\.)+[a-zA-Z]+(/\\S*)?")
                val matcher = pattern.matcher(enteredUrl)
                if (matcher.matches()) {
                    openBrowser(prefixedUrl)
                } else {
                    // Uri.encode leaves spaces unencoded and they are then turned into +, while
                    // other reserved characters are percent-encoded: "a&b c" gives q=a%26b+c.
                    val alternativeSearch = "https://www.google.com/search?q=" + Uri.encode(enteredUrl, " ").replace(" ", "+")
                    openBrowser(alternativeSearch)
                }
            } else {
                openBrowser(enteredUrl)
            }
        } else {
            Toast.makeText(binding.root.context, "Please Enter Url to Proceed", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trending_videos)

        val analytics = AnalyticsProvider.getAnalytics()
        val analyticsBundle = Bundle()
        analyticsBundle.putString("message", "TrendingVideos")
        analytics.logEvent("TrendingVideos", analyticsBundle)

        val rootLayout: View? = binding.bannerAdParentLayout
        // A banner is shown only when neither subsQueried nor bannerDisabled is set. Otherwise the
        // whole ad area is hidden.
        if (BillingManager.subsQueried || AppState.bannerDisabled) {
            rootLayout?.visibility = View.GONE
        } else {
            val adContainer = binding.bannerAdViewContainer
            // Repeats the outer checks; if the layout has no banner container, nothing is added
            // and the banner parent stays visible.
            if (adContainer != null && !BillingManager.subsQueried && !AppState.bannerDisabled) {
                // Replaces whatever AdView the shared BannerAds holder had; onDestroy destroys it
                // only while it still belongs to this activity.
                BannerAds.adView = AdView(this)
                BannerAds.adView?.adUnitId = AppState.bannerAdUnit.toString()
                val adSize = BannerAds.getAdSize(this, adContainer)
                BannerAds.adView?.setAdSize(adSize)
                adContainer.removeAllViews()
                // Request a collapsible banner anchored at the top
                val extras = Bundle()
                extras.putString("collapsible", "top")
                // Each onCreate sends a new random id with its banner request.
                extras.putString("collapsible_request_id", UUID.randomUUID().toString())
                val request = AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()
                BannerAds.adView?.loadAd(request)
                BannerAds.adView?.adListener = ShimmerAdListener(0, binding.bannerAdisLoading)
                adContainer.addView(BannerAds.adView)
            }
        }

        // An incoming FragmentName extra only prefills the URL field; no search starts until the
        // user acts.
        intent?.getStringExtra("FragmentName")?.let {
            binding.etUrl.setText(it)
        }

        // Runs only while linksLoaded is false and a non-empty "links1" string is stored; without
        // that string the flag stays false and the next onCreate tries again. All four arrays are
        // parsed from that one string.
        if (!LinkUtils.linksLoaded) {
            val sharedPreferences = getSharedPreferences("AllVideoDownloader", Context.MODE_PRIVATE)
            val storedLinks = sharedPreferences.getString("links1", null)?.takeIf { it.isNotEmpty() }
            if (storedLinks != null) {
                AppState.trendingVideoLinks = LinkUtils.parseVideoLinks(storedLinks)
                AppState.trendingThumbnailLinks = LinkUtils.parseThumbnailLinks(storedLinks)
                AppState.trendingPlayLinks = LinkUtils.parsePlaylinks(storedLinks)
                AppState.premiumFlags = LinkUtils.parsePremiumFlags(storedLinks)
                if (!LinkUtils.linksLoaded) {
                    // Set before shuffling, so the shuffle happens at most once until linksLoaded
                    // is cleared.
                    LinkUtils.linksLoaded = true
                    // frequentUserKey is written only when it is 0, so it goes from 0 to 1 once,
                    // and every later load that finds 1 shuffles.
                    val visitCount = getSharedPreferences("AllVideoDownloader", Context.MODE_PRIVATE).getInt("frequentUserKey", 0)
                    if (visitCount == 0) {
                        // First visit keeps the original order
                        getSharedPreferences("AllVideoDownloader", Context.MODE_PRIVATE).edit()
                            .putInt("frequentUserKey", visitCount + 1).apply()
                    } else {
                        val videoLinks = AppState.trendingVideoLinks
                        val thumbnailLinks = AppState.trendingThumbnailLinks
                        val playLinks = AppState.trendingPlayLinks
                        val premiumValues = AppState.premiumFlags
                        if (videoLinks != null && thumbnailLinks != null && playLinks != null && premiumValues != null) {
                            try {
                                // Only the video and thumbnail lengths are compared. If the play
                                // or premium array is shorter, building the list throws and the
                                // catch below ignores it. The arrays then stay unchanged, because
                                // writes start only after the list is complete.
                                if (videoLinks.size == thumbnailLinks.size) {
                                    // Shuffle the items while keeping each item's fields together
                                    val shuffled = ArrayList<VideoData>()
                                    for (index in videoLinks.indices) {
                                        shuffled.add(
                                            VideoData(
                                                videoLinks[index],
                                                thumbnailLinks[index],
                                                playLinks[index],
                                                premiumValues[index]
                                            )
                                        )
                                    }
                                    // Whole records are shuffled, so index i in all four arrays
                                    // still describes one video: [(v1,t1,p1,f1),(v2,t2,p2,f2)] may
                                    // become [(v2,t2,p2,f2),(v1,t1,p1,f1)].
                                    Collections.shuffle(shuffled)
                                    // Writes back into the AppState arrays in place, so every
                                    // later reader sees the shuffled order.
                                    for (index in 0 until shuffled.size) {
                                        videoLinks[index] = shuffled[index].videoLink
                                        thumbnailLinks[index] = shuffled[index].thumbnailLink
                                        playLinks[index] = shuffled[index].playlink
                                        premiumValues[index] = shuffled[index].isPremium
                                    }
                                }
                            } catch (e: Exception) {
                                e.toString()
                            }
                        }
                    }
                }
            }
        }

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Preload the interstitial ad when the flag is set
        if (AppState.isSyncing) {
            val context = binding.root.context
            val onAdsDisabled = NoOpAction.adsDisabledAction
            val onAdReady = TrendingActions(this, 0)
            // loading is set before the load starts, so a later onCreate does not begin another
            // load while the flag stays true.
            if (!InterstitialAdManager.loading) {
                InterstitialAdManager.loading = true
                if (!BillingManager.subsQueried) {
                    // An interstitial that is already cached skips loading and calls onAdReady at
                    // once; an exception thrown by load is ignored.
                    if (InterstitialAdManager.interstitialAd == null) {
                        val request = AdRequest.Builder().build()
                        try {
                            InterstitialAd.load(
                                context,
                                AppState.notificationInterstitialAdUnit.toString(),
                                request,
                                InterstitialPreloadCallback(context, onAdReady)
                            )
                        } catch (e: Exception) {
                        }
                    } else {
                        onAdReady.invoke()
                    }
                } else {
                    // When subsQueried is set, no ad is loaded and onAdsDisabled runs instead.
                    onAdsDisabled.invoke()
                }
            }
        }

        if (category == "category1") {
            // The spread copies each array into a new ArrayList, so the adapter's lists are
            // separate from the AppState arrays; a null array leaves the field null.
            links = AppState.trendingThumbnailLinks?.let { arrayListOf(*it) }
            premiumFlags = AppState.premiumFlags?.let { arrayListOf(*it) }
        } else {
            links = null
            premiumFlags = null
        }

        val metrics = resources.displayMetrics
        val screenHeightInPixels = metrics.heightPixels
        val screenWidthInPixels = metrics.widthPixels
        // Height × 9 / 17 ≥ width − 1 picks screens at least about 17:9 tall. For example,
        // 2400×1080 gives 2400*9/17 = 1270 ≥ 1079, so the result is true. The result is never true
        // when reduceNative is set.
        val widthAt17by9 = screenHeightInPixels * 9 / 17
        val isTallScreen = (widthAt17by9 >= screenWidthInPixels - 1) && !AppState.reduceNative

        val links = links
        val flags = premiumFlags
        // Each string fills all three fields of its TrendingLinkItem; a null AppState array gives
        // null here.
        val videoLinks: List<TrendingLinkItem>? = if (category == "category1") AppState.trendingVideoLinks?.map { TrendingLinkItem(it, it, it) }
        else emptyList()
        val playLinks: List<TrendingLinkItem>? = if (category == "category1") AppState.trendingPlayLinks?.map { TrendingLinkItem(it, it, it) }
        else emptyList()

        // Built only when all four lists are non-null; otherwise adapter stays null and the grid
        // shows nothing.
        adapter = run {
            val flagList = flags
            val linkList = links
            if (flagList != null && linkList != null && videoLinks != null && playLinks != null) {
                val activity = binding.root.context as AppCompatActivity
                TrendingVideosAdapter(activity, flagList, videoLinks, linkList, playLinks, this, isTallScreen)
            } else null
        }

        // Two columns; position 0 is only the starting point, since onResume may scroll to the
        // saved position.
        layoutManager = GridLayoutManager(binding.root.context, 2)
        layoutManager?.scrollToPosition(0)
        binding.recyclerViewLinks.layoutManager = layoutManager
        binding.recyclerViewLinks.adapter = adapter

        binding.etUrl.apply {
            inputType = EditorInfo.TYPE_TEXT_VARIATION_URI
            imeOptions = EditorInfo.IME_ACTION_GO
            setOnEditorActionListener(SearchEditorListener(this@TrendingVideos, 1))
        }

        // Back presses go to TrendingActions(this, 1) instead of the default back handling.
        val callback = TrendingActions(this, 1)
        try {
            this.onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    callback.invoke()
                }
            })
        } catch (e: Exception) {
            e.toString()
        }

        binding.btnVisitUrl.setOnClickListener { onSearch() }
    }

    public override fun onPause() {
        super.onPause()
        // Because restoreScrollPosition is set on every pause, the next onResume always restores the
        // saved position.
        AppState.restoreScrollPosition = true
        // Returns -1 when no item is visible, and that -1 is stored as is; the result is null only
        // if layoutManager was never created.
        val firstVisibleItemPosition = layoutManager?.findFirstVisibleItemPosition()
        if (firstVisibleItemPosition != null) {
            val sharedPreferences: SharedPreferences =
                getSharedPreferences("AllVideoDownloader", MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putInt("scroll_position", firstVisibleItemPosition)
            editor.apply()
        }
        // The visit-URL shimmer is stopped on every pause, and onResume starts it again.
        binding.visitUrlShimmer.stopShimmer()
        binding.visitUrlShimmer.hideShimmer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The banner made in onCreate goes with this screen, unless another screen's took its place.
        if (BannerAds.adView?.context === this) {
            BannerAds.adView?.destroy()
            BannerAds.adView = null
        }
    }

    override fun onResume() {
        super.onResume()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding.visitUrlShimmer.startShimmer()
        if (AppState.restoreScrollPosition) {
            val sharedPreferences: SharedPreferences =
                getSharedPreferences("AllVideoDownloader", MODE_PRIVATE)
            // Defaults to 0 when nothing has been saved yet, so the grid starts at the top.
            val firstVisibleItemPosition = sharedPreferences.getInt("scroll_position", 0)
            layoutManager?.scrollToPosition(firstVisibleItemPosition)
            val selectedAdapter = activeAdapter
            if (selectedAdapter != null) {
                // -1 means no item is selected; otherwise only that one cell is rebound rather
                // than the whole grid.
                val selectedPosition = selectedAdapter.selectedPosition
                if (selectedPosition != -1) {
                    selectedAdapter.notifyItemChanged(selectedPosition)
                }
            }
        }
    }
}

// The banner holder's state under the names this screen uses.
private var BannerAds.adView: AdView?
    get() = bannerView
    set(value) {
        bannerView = value
    }
/**
 * Forwards to computeAdSize with the same context and container.
 */
private fun BannerAds.getAdSize(context: Context, adContainer: FrameLayout) = computeAdSize(context, adContainer)
