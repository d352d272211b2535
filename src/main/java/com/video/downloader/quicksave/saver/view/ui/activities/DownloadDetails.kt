/*
 * Shows one resolved video with its title, thumbnail and five quality rows, and hands the chosen
 * link to the shared download adapter. onCreate reads everything from the shared AppState (page
 * URL, title, thumbnail, link list, endpoint name), copies the string links into downloadUrls,
 * marks which rows are available from the link count and preselects Full HD. Taps from the layout
 * reach onEvent through QualityViewModel. Quality options move a one-hot set of flags via
 * selectQuality, and "startDownload" maps the selected flag to an index into downloadUrls,
 * enqueues that link, then asks InterstitialAdManager to show an ad with
 * DetailsNavigationAction(this, 1) as the follow-up. Permission state is refreshed on create and
 * on resume, and results come back through onRequestPermissionsResult.
 */
package com.video.downloader.quicksave.saver.view.ui.activities

import android.app.DownloadManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.ads.BannerAds
import app.ads.InterstitialAdManager
import app.ads.InterstitialLoadCallback
import app.analytics.AnalyticsProvider
import app.lifecycle.NoOpAction
import app.billing.BillingManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.video.downloader.quicksave.saver.R
import shared.ConfigUtils
import app.databinding.VideoDetailBinding
import app.ui.dialogs.DetailsNavigationAction
import app.ui.dialogs.LocaleActivity
import app.downloads.DownloadManagerAdapter
import downloader.DownloadHolder
import app.ui.callbacks.QualityListener
import app.model.LinkItem
import app.ui.navigation.LinkViewModel
import app.ui.navigation.QualityViewModel
import app.trending.ImageLoadListener
import app.util.AppState
import app.util.PermissionRequester

class DownloadDetails : LocaleActivity(), QualityListener {
    /**
     * Public and lateinit because the companion's setAvailabilityText reaches it through the
     * activity instance. It is assigned first in onCreate, before any method that reads it can
     * run.
     */
    lateinit var binding: VideoDetailBinding
    private lateinit var viewModel: QualityViewModel
    private var title: String? = null
    private var url: String? = null
    private var permissionHelper: PermissionRequester? = null
    private var thumbnailUrl: String? = null
    /**
     * These five flags are kept one-hot by setSelectedQuality. startDownload reads them in the
     * order Ultra HD, Full HD, HD, SD, and a VGA selection falls to its unavailable toast.
     */
    private var ultraHdSelected = false
    private var fullHdSelected = false
    private var hdSelected = false
    private var sdSelected = false
    private var vgaSelected = false
    @JvmField
    var fragmentName: String? = null
    /**
     * Holds only the String entries of AppState.videoLinks, in list order. startDownload treats
     * position 0 as Full HD, 1 as HD and 2 as SD.
     */
    private val downloadUrls = ArrayList<String>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_download_details)
        viewModel = ViewModelProvider(this).get(QualityViewModel::class.java)
        // The layout binds to this view model, and the view model routes option taps back to this
        // activity.
        binding.viewModel = viewModel

        binding.lifecycleOwner = this
        // Registers this activity as the QualityListener, so option taps arrive at
        // onEvent.
        viewModel.quality = this
        val context: Context = binding.root.context
        val downloadManager = context.getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        // The shared DownloadHolder slot is filled only when empty, so later openings of this
        // screen reuse the first adapter.
        if (DownloadHolder.adapter == null) {
            DownloadHolder.adapter = DownloadManagerAdapter(downloadManager)
        }


        fragmentName = intent?.getStringExtra("FragmentName")
        // The flag is cleared before checkNetworkState runs, so the pending sync is handled once,
        // not again on the next entry.
        if (AppState.isSyncing) {
            AppState.isSyncing = false
            ConfigUtils.checkNetworkState(binding.root.context)
        }

        if ((fragmentName == "comingFromSharingIntent")) {

            // The loading flag is raised before the inner checks, so no further load starts from
            // here while it stays true.
            if (!InterstitialAdManager.loading) {
                InterstitialAdManager.loading = true
                // A new interstitial is requested only when none is cached, interstitials are not
                // disabled and the subscription query has not run.
                @Suppress("DEPRECATION") if (!BillingManager.subsQueried && (!AppState.interstitialDisabled)
                    && (InterstitialAdManager.interstitialAd == null)
                ) {

                    val adRequest: AdRequest = AdRequest.Builder().build()

                    @Suppress("DEPRECATION") try {

                        // The load result goes to InterstitialLoadCallback(this, 1). Any exception
                        // from the load call is dropped, so the screen still opens.
                        InterstitialAd.load(
                            this,
                            (AppState.interstitialAdUnit.toString()),
                            adRequest,
                            InterstitialLoadCallback(this, 1)
                        )
                    } catch (e: Exception) {
                    }

                }
            }
        }


        // Stopping and then starting restarts the shimmer animation from its beginning.
        binding.shimmerLayoutDownload.stopShimmer()
        binding.shimmerLayoutDownload.startShimmer()

        val analytics = AnalyticsProvider.getAnalytics()
        analytics.logEvent("DownloadDetailsActivity", Bundle().apply { putString("message", "DownloadDetailsActivity") })
        // The banner helper gets both a primary and a secondary ad unit ID, in that order.
        BannerAds.loadBanner(
            binding.root.context,
            binding.bannerAdViewContainer,
            binding.bannerAdParentLayout,
            binding.bannerAdisLoading,
            NoOpAction.BANNER_AD_ID_PRIMARY,
            NoOpAction.BANNER_AD_ID_SECONDARY
        )
        try {
            // Back presses go through DetailsNavigationAction with mode 0 instead of the default
            // finish. startDownload uses the same action with mode 1.
            onBackPressedDispatcher?.addCallback(
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        DetailsNavigationAction(this@DownloadDetails, 0).invoke()
                    }
                }
            )

        } catch (e: Exception) {
            e.toString()
        }
        // The helper refreshes its granted state before asking for whatever is missing.
        // startDownload later checks PermissionRequester.permissionsGranted before doing anything.
        permissionHelper = PermissionRequester(binding.root.context)
        permissionHelper?.updateGrantedState()
        permissionHelper?.requestMissingPermissions()
        val videoUrl: String? = AppState.videoPageUrl
        var videoTitle = AppState.pageTitle
        // thumbnailUrl is replaced on every create. Glide below loads it as the thumbnail, with
        // default_img as the placeholder.
        thumbnailUrl?.let { thumbnailUrl = null }
        // Kotlin's toString on a null value gives the four-letter text "null", and Glide receives
        // that text as the load source.
        thumbnailUrl = AppState.videoThumbnailUrl.toString()
        val videoUrls = AppState.videoLinks
        val source = AppState.endPointName


        // The page title wins whenever it is non-empty. Otherwise a per-source label is used, and
        // a null or unmatched source leaves title null until startDownload substitutes its
        // fallback.
        if (!(videoTitle.isNullOrEmpty())) {
            title = videoTitle
        } else if (source != null) {
            // Keys must match exactly. For example, an empty page title with source
            // "tiktokEndPoint" makes title the tiktok_video string resource.
            when (source) {
                "xEndPoint" -> {
                    videoTitle = getString(R.string.twitter_video)
                    title = videoTitle
                }

                "threadsEndpoint" -> {
                    videoTitle = getString(R.string.threads_video)
                    title = videoTitle
                }

                "instaEndPoint" -> {
                    videoTitle = getString(R.string.instagram_video)
                    title = videoTitle
                }

                "tiktokEndPoint" -> {
                    videoTitle = getString(R.string.tiktok_video)
                    title = videoTitle
                }

                "fbEndPoint" -> {
                    videoTitle = getString(R.string.facebook_video)
                    title = videoTitle
                }

                "snackVideoEndPoint" -> {
                    videoTitle = getString(R.string.snackvideo_video)
                    title = videoTitle
                }

                "pintrestEndpoint" -> {
                    videoTitle = getString(R.string.pinterest_video)
                    title = videoTitle
                }

                "likeeEndpoint" -> {
                    videoTitle = getString(R.string.likee_video)
                    title = videoTitle
                }

                "linkedinEndPoint" -> {
                    videoTitle = getString(R.string.linkedin_video)
                    title = videoTitle
                }

                else -> {

                }
            }

        }
        url = videoUrl
        // filterIsInstance drops anything that is not a String, so only strings are counted. For
        // example, two strings and one null give size 2, so Full HD and HD are marked available. A
        // null list gives size 0, and every handled row is marked unavailable.
        videoUrls?.apply {
            downloadUrls.addAll(this.filterIsInstance<String>())
            updateAvailabilityIndicators(downloadUrls.size)
        } ?: updateAvailabilityIndicators(0)

        // Full HD is preselected even when no link exists. In that case startDownload finds
        // downloadUrls too short and shows the unavailable toast.
        selectQuality(1)

        // The load result is reported to ImageLoadListener(this, 1).
        Glide.with(this)
            .load(thumbnailUrl).placeholder(R.drawable.default_img).centerCrop()
            .listener(ImageLoadListener(this, 1)).into(binding.thumbnail)

        val text = "Title : $title"
        binding.title.text = text
        // ViewModelProvider with the same owner and class returns the same instance, so onEvent's
        // AddToFavorites branch works on this same LinkViewModel.
        val viewModel = ViewModelProvider(this).get(LinkViewModel::class.java)
        // The favourite icon is shown only when a link exists. It turns filled once the saved-link
        // lookup answers true, and hollow while it answers false.
        url?.let { link ->
            binding.ivFavorite.visibility = View.VISIBLE

            val savedLink = viewModel.isLinkSaved(link)
            // The observer is bound to this activity's lifecycle, and null emissions are ignored,
            // so the icon keeps its last state.
            savedLink.observe(this) {
                it?.let {
                    binding.ivFavorite.setImageResource(
                        if (it) R.drawable.favourites_filled_icon else R.drawable.favourites_hollow_icon
                    )
                }
            }
        } ?: run {
            binding.ivFavorite.visibility = View.GONE
        }


    }

    /**
     * Option strings arrive from the layout through QualityViewModel. Any string not matched below
     * falls through the when and does nothing.
     */
    override fun onEvent(option: String) {

        when (option) {
            "AddToFavorites" -> {
                // The icon turns filled at once, before the toggle's outcome is known. The
                // observer registered in onCreate repaints it when the saved-link lookup answers.
                binding.ivFavorite.setImageResource(R.drawable.favourites_filled_icon)
                val viewModel = ViewModelProvider(this).get(LinkViewModel::class.java)
                // With no url, no LinkItem is built, and the toast text is chosen by the current
                // existsResult value.
                val favourite = url?.let { LinkItem(it, title, 0L) }
                favourite?.apply {

                    // The toggle runs once, on the lookup's first answer for this link.
                    viewModel.toggleFavoriteStatus(this, this@DownloadDetails)
                } ?: Toast.makeText(
                    binding.root.context,
                    getString(
                        if (viewModel.existsResult.value == true) R.string.item_is_already_added_to_favorites_toast
                        else R.string.error_adding_to_favorites_toast
                    ),
                    Toast.LENGTH_SHORT
                ).show()


            }


            "FullHd" -> {

                // Each quality tap compares the row's indicator text with the "available" string.
                // Only rows marked by updateAvailabilityIndicators can therefore be selected, and
                // a tap on any other row leaves the selection unchanged. Indexes are Ultra HD 0,
                // Full HD 1, HD 2, SD 3, VGA 4.
                if (binding.tvFullHdAvailabilityIndicator.text == getString(R.string.available)) {
                    selectQuality(1)
                }
            }

            "HD" -> {
                if (binding.tvHdAvailabilityIndicator.text == getString(R.string.available)) {

                    selectQuality(2)
                }


            }

            "SD" -> {
                if (binding.tvSdAvailabilityIndicator.text == getString(R.string.available)) {
                    selectQuality(3)
                }


            }

            "UltraHd" -> {
                if (binding.tvUltraHdAvailabilityIndicator.text == getString(R.string.available)) {
                    selectQuality(0)
                }


            }

            "VGA" -> {

                // For link counts 0 to 3, updateAvailabilityIndicators sets this row to
                // not_available, so this check fails for those counts.
                if (binding.tvVGAAvailabilityIndicator.text == getString(R.string.available)) {
                    selectQuality(4)
                }


            }

            "startDownload" -> {
                // Without permissions, a tap only requests them. The user has to tap again once
                // they are granted.
                if (!PermissionRequester.permissionsGranted) {
                    permissionHelper?.requestMissingPermissions()
                    return
                }

                // Ultra HD is never offered for download
                if (ultraHdSelected) {
                    Toast.makeText(
                        binding.root.context,
                        getString(R.string.quality_un_available_toast),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }


                // This label is passed to enqueueDownload: "High Quality" for Full HD and HD, "Low
                // Quality" for SD.
                var selectedQuality = "High Quality"


                // Each selection needs a minimum list size. Full HD needs 1 link and picks index
                // 0, HD needs 2 and picks 1, SD needs 3 and picks 2. For example, three links with
                // HD selected download downloadUrls[1]. A VGA selection, or no flag set, reaches
                // the else branch.
                val selectedIndex = when {
                    fullHdSelected -> {
                        if (downloadUrls.size >= 1) {
                            selectedQuality = "High Quality"
                            0
                        } else {
                            Toast.makeText(
                                binding.root.context,
                                getString(R.string.quality_un_available_toast),
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        }
                    }

                    hdSelected -> {
                        if (downloadUrls.size >= 2) {
                            selectedQuality = "High Quality"
                            1
                        } else {
                            Toast.makeText(
                                binding.root.context,
                                getString(R.string.quality_un_available_toast),
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        }
                    }

                    sdSelected -> {
                        if (downloadUrls.size >= 3) {
                            selectedQuality = "Low Quality"
                            2
                        } else {
                            Toast.makeText(
                                binding.root.context,
                                getString(R.string.quality_un_available_toast),
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        }
                    }

                    else -> {
                        Toast.makeText(
                            binding.root.context, getString(R.string.quality_un_available_toast),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                }

                if (!PermissionRequester.permissionsGranted) {
                    permissionHelper?.requestMissingPermissions()
                    return
                }


                try {
                    if (title == null) {
                        // A download always carries a title, so a screen opened with neither a
                        // page title nor a known source still enqueues under this name.
                        title = "Trending Video"

                    }
                    // When extractHttpUrl finds no link, nothing is enqueued. AppState.interstitialsEnabled and
                    // the interstitial below still run in that case, and also when the adapter is
                    // missing or the enqueue throws, each of which shows a toast.
                    title?.let { title ->
                        extractHttpUrl(downloadUrls[selectedIndex].trim())?.let { url ->
                            val context: Context = binding.root.context
                            // Adapter errors are caught here, so a failed enqueue shows the toast
                            // and still lets the interstitial step below run.
                            try {
                                val adapter = DownloadHolder.adapter
                                if (adapter == null) {
                                    Toast.makeText(
                                        context, context.getString(R.string.downloader_service_unavailable), Toast.LENGTH_SHORT
                                    ).show()
                                } else {
                                    // The adapter receives the title, the link cleaned by
                                    // extractHttpUrl and the quality label.
                                    adapter.enqueueDownload(context, title, url, selectedQuality)
                                }
                            } catch (e: Exception) {
                                e.toString()
                                Toast.makeText(
                                    context, context.getString(R.string.downloader_service_unavailable), Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }


                    AppState.interstitialsEnabled = true
                    // The navigation action is handed to the ad manager rather than run here, so
                    // the manager decides when DetailsNavigationAction(this, 1) runs relative to
                    // the ad.
                    InterstitialAdManager.showInterstitial(
                        binding.root.context,
                        DetailsNavigationAction(this, 1)
                    )
                } catch (e: Exception) {
                    // Anything thrown in this block is swallowed, so a failure leaves the screen
                    // as it was, with no message.
                    e.toString()
                }
            }


        }

    }

    /**
     * Marks the first `size` rows of Full HD, HD and SD, in that order, as available, and marks
     * Ultra HD unavailable in each handled case. For example, size 2 gives Full HD and HD green,
     * SD and Ultra HD red, then VGA red. Sizes above 3 or below 0 return early, leaving every
     * indicator as the layout set it.
     */
    private fun updateAvailabilityIndicators(size: Int) {
        when (size) {
            1 -> {
                setAvailabilityText(this, binding.tvFullHdAvailabilityIndicator, R.string.available, R.color.green)
                setAvailabilityText(this, binding.tvUltraHdAvailabilityIndicator, R.string.not_available, R.color.red)
                setAvailabilityText(this, binding.tvHdAvailabilityIndicator, R.string.not_available, R.color.red)
                setAvailabilityText(this, binding.tvSdAvailabilityIndicator, R.string.not_available, R.color.red)
            }

            2 -> {
                setAvailabilityText(this, binding.tvFullHdAvailabilityIndicator, R.string.available, R.color.green)
                setAvailabilityText(this, binding.tvHdAvailabilityIndicator, R.string.available, R.color.green)
                setAvailabilityText(this, binding.tvUltraHdAvailabilityIndicator, R.string.not_available, R.color.red)
                setAvailabilityText(this, binding.tvSdAvailabilityIndicator, R.string.not_available, R.color.red)
            }

            3 -> {
                setAvailabilityText(this, binding.tvFullHdAvailabilityIndicator, R.string.available, R.color.green)
                setAvailabilityText(this, binding.tvHdAvailabilityIndicator, R.string.available, R.color.green)
                setAvailabilityText(this, binding.tvSdAvailabilityIndicator, R.string.available, R.color.green)
                setAvailabilityText(this, binding.tvUltraHdAvailabilityIndicator, R.string.not_available, R.color.red)
            }

            0 -> {
                setAvailabilityText(this, binding.tvUltraHdAvailabilityIndicator, R.string.not_available, R.color.red)
                setAvailabilityText(this, binding.tvFullHdAvailabilityIndicator, R.string.not_available, R.color.red)
                setAvailabilityText(this, binding.tvHdAvailabilityIndicator, R.string.not_available, R.color.red)
                setAvailabilityText(this, binding.tvSdAvailabilityIndicator, R.string.not_available, R.color.red)
            }

            else -> return
        }
        // This runs after the when, so VGA is set only for sizes 0 to 3; the else branch returns
        // before reaching it.
        setAvailabilityText(this, binding.tvVGAAvailabilityIndicator, R.string.not_available, R.color.red)

    }

    /**
     * The radio look comes from swapping drawables into an ImageView through Glide, with every
     * cache level enabled, instead of from a real radio button.
     */
    private fun checkRadioButton(imageView: ImageView) {
        Glide.with(binding.root).load(R.drawable.checked_btn).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
    }

    /**
     * For indexes 0 to 4, exactly one flag ends up true. Any other index leaves all five flags
     * unchanged.
     */
    private fun setSelectedQuality(index: Int) {

        when (index) {
            0 -> {
                ultraHdSelected = true
                fullHdSelected = false
                hdSelected = false
                sdSelected = false
                vgaSelected = false
            }

            1 -> {
                fullHdSelected = true
                ultraHdSelected = false
                hdSelected = false
                sdSelected = false
                vgaSelected = false
            }

            2 -> {
                hdSelected = true
                ultraHdSelected = false
                fullHdSelected = false
                sdSelected = false
                vgaSelected = false
            }

            3 -> {
                sdSelected = true
                ultraHdSelected = false
                fullHdSelected = false
                hdSelected = false
                vgaSelected = false
            }

            4 -> {
                vgaSelected = true
                ultraHdSelected = false
                fullHdSelected = false
                hdSelected = false
                sdSelected = false
            }
        }


    }

    private fun uncheckRadioButton(imageView: ImageView) {
        Glide.with(binding.root).load(R.drawable.unchecked_btn).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
    }

    /**
     * Checks the image for one row, updates the flags and unchecks the other four images. An index
     * outside 0 to 4 changes neither the images nor the flags.
     */
    private fun selectQuality(index: Int) {
        when (index) {
            0 -> {
                checkRadioButton(binding.ivRadioBtnUltraHd)
                setSelectedQuality(index)
                uncheckRadioButton(binding.ivRadioBtnFullHd)
                uncheckRadioButton(binding.ivRadioBtnHd)
                uncheckRadioButton(binding.ivRadioBtnSd)
                uncheckRadioButton(binding.ivRadioBtnVGA)
            }

            1 -> {
                checkRadioButton(binding.ivRadioBtnFullHd)
                setSelectedQuality(index)
                uncheckRadioButton(binding.ivRadioBtnUltraHd)
                uncheckRadioButton(binding.ivRadioBtnHd)
                uncheckRadioButton(binding.ivRadioBtnSd)
                uncheckRadioButton(binding.ivRadioBtnVGA)
            }

            2 -> {
                checkRadioButton(binding.ivRadioBtnHd)
                setSelectedQuality(index)
                uncheckRadioButton(binding.ivRadioBtnUltraHd)
                uncheckRadioButton(binding.ivRadioBtnFullHd)
                uncheckRadioButton(binding.ivRadioBtnSd)
                uncheckRadioButton(binding.ivRadioBtnVGA)
            }

            3 -> {
                checkRadioButton(binding.ivRadioBtnSd)
                setSelectedQuality(index)
                uncheckRadioButton(binding.ivRadioBtnUltraHd)
                uncheckRadioButton(binding.ivRadioBtnFullHd)
                uncheckRadioButton(binding.ivRadioBtnHd)
                uncheckRadioButton(binding.ivRadioBtnVGA)
            }

            4 -> {
                checkRadioButton(binding.ivRadioBtnVGA)
                setSelectedQuality(index)
                uncheckRadioButton(binding.ivRadioBtnUltraHd)
                uncheckRadioButton(binding.ivRadioBtnFullHd)
                uncheckRadioButton(binding.ivRadioBtnHd)
                uncheckRadioButton(binding.ivRadioBtnSd)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The base class runs first, then the helper receives the same arguments so it can record
        // what the user granted.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        permissionHelper?.handlePermissionResult(
            requestCode,
            permissions,
            grantResults,
        )
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the helper's granted state each time the screen returns to the foreground,
        // before any new startDownload check.
        permissionHelper?.updateGrantedState()
    }


    private companion object {
        // Returns the link itself when it starts with a scheme; otherwise the text from its first
        // "http://", or else from its first "https://".
        private fun extractHttpUrl(raw: String?): String? {
            if (!raw.isNullOrBlank()) {
                if (raw.startsWith("http://") || raw.startsWith("https://")) return raw
            }

            val httpIdx = raw?.indexOf("http://") ?: -1
            if (httpIdx != -1) return raw?.substring(httpIdx)
            if (httpIdx == -1 && raw != null) {
                val httpsIdx = raw.indexOf("https://")
                if (httpsIdx != -1) return raw.substring(httpsIdx)
            }

            return null
        }


        private fun setAvailabilityText(
            activity: DownloadDetails,
            textView: TextView,
            textResId: Int,
            colorResId: Int,
        ) {
            // Inside with(activity), getString and binding resolve on the given activity. The
            // colour is read through the root view's context.
            with(activity) {
                textView.text = getString(textResId)
                textView.setTextColor(binding.root.context.getColor(colorResId))
            }
        }

    }
}
