/*
 * Runs the app's home screen: a URL box that feeds a video fetch, star-rating and share actions, a
 * privacy dialog, and native and banner ads. onCreate binds the layout to a NavigationViewModel
 * and makes this activity its listener and navigator, so string actions from the layout come back
 * through onEvent, which routes them to the fetch, rating, share and purchase helpers. Loading
 * work runs in coroutines on lifecycleScope, and onResume starts it again. Static hooks in
 * ConfigUtils and InAppPurchaseFragment point at this instance from onCreate until onDestroy, and
 * config results arrive in onResult. Ad request flags live in the shared BannerAds and NativeAds
 * holders rather than in the activity.
 */
package com.video.downloader.quicksave.saver.view.ui.activities

import app.ui.actions.ActionClickListener
import app.ads.NativeAdLoadedListener
import app.ads.BannerAdListener
import app.ads.BannerAds
import app.ads.NativeAdListener
import app.ads.NativeAds
import app.analytics.AnalyticsProvider
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.billing.BillingManager
import callbacks.ActivityHost
import callbacks.BooleanCallback
import app.ui.callbacks.NavigationListener
import app.ui.callbacks.QualityListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.firebase.analytics.FirebaseAnalytics
import com.video.downloader.quicksave.saver.R
import com.video.downloader.quicksave.saver.utils.AntiTheftAdView
import app.util.AppState
import app.databinding.CheckableCardBinding
import app.databinding.MainScreenBaseBinding
import input.ActivityTouchListener
import watcher.SearchTextWatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.downloads.InAppPurchaseFragment
import app.ui.dialogs.DontShowAgainClickListener
import app.ui.dialogs.FetchVideoCoroutine
import app.ui.dialogs.ImageLoadListener
import app.ui.dialogs.LocaleActivity
import ui.TrendingImageLoader
import app.ui.dialogs.TrendingCategoryLoader
import app.ui.dialogs.UpdateLoadingViewsCoroutine
import shared.ConfigUtils
import app.ui.navigation.NavigationViewModel

/**
 * The home screen activity. It is handed to the view model as both listener and navigator, and to
 * ConfigUtils as the callback for config results, so most of its entry points are called from
 * outside rather than from its own views.
 */
class MainActivity : LocaleActivity(), NavigationListener, QualityListener, BooleanCallback,
    ActivityHost {
    /**
     * Only the "comingFromIntent" launch branch sets this. When true, the banner is skipped and
     * onResult retries loadUrlFromIntent.
     */
    private var comingFromIntent = false
    /**
     * Set only after loadUrlFromIntent has put a valid link into the box, and never cleared here.
     * Once it is true, onResult stops retrying for this instance.
     */
    private var urlLoaded = false
    lateinit var binding: MainScreenBaseBinding

    private lateinit var viewModel: NavigationViewModel
    /**
     * True from onCreate and onResume until onPause or onDestroy. It is only written in this
     * class.
     */
    private var resumed = false
    // The URL box's one watcher: setupUrlInput runs on every resume and paste, and puts it back
    // in place of itself.
    private val textWatcher = SearchTextWatcher(this, DEFAULT_FLAG+2)
    var touchY = 0f
    var touchHandled = false
    /**
     * Set by DetailsNavigator while the premium sheet is open; the sheet opens DownloadDetails when
     * it closes.
     */
    @JvmField
    var pendingFlag = false

    // Constants
    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before anything else here, because every later step reaches views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        resumed = true

        viewModel = ViewModelProvider(this)[NavigationViewModel::class.java]
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // With these two set, layout clicks reach onEvent through the view model.
        viewModel.listener = this
        viewModel.navigator = this

        // Firebase Analytics
        val firebaseAnalytics: FirebaseAnalytics = AnalyticsProvider.getAnalytics()
        val bundle = Bundle()
        bundle.putString("message", "MainActivity")
        firebaseAnalytics.logEvent("MainActivity", bundle)

        try {
            val context = binding.root.context
            // The trending button image is cached on disk and shows bg_img until it loads. Glide
            // reports load failures to the listener rather than throwing, so the catch only covers
            // errors raised while the request is set up.
            Glide.with(context).load(AppState.trendingButtonImageUrl.toString()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(
                R.drawable.bg_img
            ).listener(ImageLoadListener(
                DEFAULT_FLAG + 2
            )
            ).into(binding.ivTrendingLinks)
        } catch (e: Exception) {
            e.toString()
        }

        // This static reference keeps pointing at this activity until onDestroy clears it.
        InAppPurchaseFragment.billingManager = this
        // The remove-ads card asks the view model for the premium sheet, which comes back as "inApp".
        binding.root.findViewById<View>(R.id.cvRemoveAds).setOnClickListener { viewModel.dispatchAction("removeAds") }
        // Reset before the launch branch below, so that only the "comingFromIntent" case can turn
        // it on for this instance.
        comingFromIntent = false


        //Listeners
        ConfigUtils.booleanCallback = this

        //refresh
        refreshContent()



        // When a sync was pending, the flag is cleared and only the network state is checked. The
        // intent extra is not read at all, so neither a shared link nor the privacy dialog is
        // handled on this launch.
        if (AppState.isSyncing) {
            AppState.isSyncing = false
            val context = binding.root.context
            ConfigUtils.checkNetworkState(context)
        } else {
            // A missing extra turns into the string "null" through toString, which matches no
            // branch, so nothing extra happens.
            when (intent?.getStringExtra("FragmentName").toString()) {
                "ComingFromSplash" -> {
                    // From the splash screen, the dialog needs both the "don't show again" flag
                    // off and "isUserNew" true. A missing preference counts as true, so a first
                    // install sees the dialog.
                    if (!AppState.privacyDontShowAgain) {
                        val context = binding.root.context
                        val sharedPref = context.getSharedPreferences("AllVideoDownloader", Context.MODE_PRIVATE)
                        val isFirstTime = sharedPref.getBoolean("isUserNew", true)
                        if (isFirstTime) {
                            showPrivacyDialog()
                        }
                    }
                }

                "comingFromIntent" -> {
                    comingFromIntent = true
                    // If apiBaseUrl is still null at this point, nothing loads, and onResult makes
                    // the retry once the config arrives.
                    loadUrlFromIntent()
                }

                "comingFromViewPrivacyWithDialog" -> {
                    // Unlike the splash branch, this path ignores privacyDontShowAgain and checks
                    // only the "isUserNew" preference.
                    val context = binding.root.context
                    val sharedPref = context.getSharedPreferences("AllVideoDownloader", Context.MODE_PRIVATE)
                    val isFirstTime = sharedPref.getBoolean("isUserNew", true)
                    if (isFirstTime) {
                        showPrivacyDialog()
                    }
                }
            }
        }


        // The input watcher is attached here, after the launch branch may already have filled the
        // box. onResume attaches it again, and setupUrlInput keeps a single watcher in place.
        setupUrlInput()

        //loadNative

        val context = binding.root.context
        val activity = context as AppCompatActivity

        val nativeAdParentLayout: View = binding.nativeAdParentLayout
        // The base binding's names are out of step with this layout's views: its
        // nativeAdFrameLayout is the native block's frame, and bannerAdViewContainer the banner's.
        val nativeAdFrameLayout: FrameLayout = binding.nativeAdFrameLayout
        val adIsLoadingLayout: ConstraintLayout = binding.adIsLoadingLayout
        val antiTheftAdLayout: AntiTheftAdView = binding.antiTheftAdLayout
        val nativeAdDisabled = AppState.nativeDisabled
        // A native ad is asked for only when natives are enabled and BillingManager.subsQueried is
        // false. In any other case the whole native block is hidden. If the latch is already set,
        // the block stays visible but no new request is made.
        if (!nativeAdDisabled && !BillingManager.subsQueried) {
            // The native ad is requested only once
            if (!NativeAds.isAdRequested) {
                NativeAds.isAdRequested = true
                if (!nativeAdDisabled) {
                    try {
                        // NativeAdLoadedListener receives the loaded ad along with the frame, the
                        // loading layout and the fallback view. NativeAdListener gets the same
                        // loading and fallback views for the ad's other events.
                        val builder = AdLoader.Builder(activity, AppState.nativeAdUnit.toString())
                        builder.forNativeAd(
                            NativeAdLoadedListener(
                                antiTheftAdLayout,
                                adIsLoadingLayout,
                                activity,
                                nativeAdFrameLayout
                            )
                        )
                        val options = NativeAdOptions.Builder().build()
                        builder.withNativeAdOptions(options)
                        val loader = builder.withAdListener(
                            NativeAdListener(activity, adIsLoadingLayout, antiTheftAdLayout)
                        ).build()
                        val request = AdRequest.Builder().build()
                        loader.loadAd(request)
                    } catch (e: Exception) {
                        e.toString()
                    }
                }
            }
        } else {
            // Reached only when natives are disabled or subsQueried is true, not when a request is
            // already latched.
            nativeAdParentLayout.visibility = View.GONE
        }

        //loadBanner
        if (!comingFromIntent) {
            val context = binding.root.context
            val activityNameText: TextView = binding.bannerAdisLoading
            val onAdFailed: () -> Unit = {}
            val onAdLoaded: () -> Unit = {}
            val adsLayout: View? = binding.bannerAdParentLayout
            // Each failure path below calls onAdFailed. Only the disabled case and the subsQueried
            // case also hide the banner's parent layout.
            if (!BillingManager.subsQueried) {
                val bannerAdDisabled = AppState.mainBannerDisabled
                if (!bannerAdDisabled) {
                    val frameLayout: FrameLayout? = binding.bannerAdViewContainer
                    if (frameLayout != null) {
                        // The banner ad is requested only while none is loading
                        if (!BannerAds.isAdRequested) {
                            // The flag and the AdView live in BannerAds, not in this activity, so
                            // no screen requests one while another's loads; BannerAdListener clears
                            // the flag when the load ends.
                            BannerAds.isAdRequested = true
                            if (!BillingManager.subsQueried && !bannerAdDisabled) {
                                val adView = AdView(context)
                                BannerAds.adView = adView
                                frameLayout.addView(adView)
                                BannerAds.adView?.setAdUnitId(AppState.bannerAdUnit.toString())
                                // Emptying the container and adding the view back leaves the new
                                // AdView as the frame's only child.
                                frameLayout.removeAllViews()
                                frameLayout.addView(BannerAds.adView)
                                // The size is worked out from the context and the container
                                // through computeAdSize, and it is set before loadAd, since the ad
                                // size has to be known before the request.
                                val size: AdSize = BannerAds.getAdSize(context, frameLayout)
                                BannerAds.adView?.setAdSize(size)
                                val request = AdRequest.Builder().build()
                                BannerAds.adView?.loadAd(request)
                                BannerAds.adView?.setAdListener(
                                    BannerAdListener(activityNameText, onAdFailed, context, onAdLoaded, 1)
                                )
                            } else {
                                onAdFailed()
                            }
                        }
                    } else {
                        onAdFailed()
                    }
                } else {
                    onAdFailed()
                    adsLayout?.visibility = View.GONE
                }
            } else {
                onAdFailed()
                adsLayout?.visibility = View.GONE
            }
        }

        try {
            // Back closes every activity in this task instead of returning to the screen that
            // opened this one.
            onBackPressedDispatcher?.addCallback(object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                finishAffinity()
                }
            })
        } catch (e: Exception) {
            e.toString()
        }

        // Touches on the scroll view go to ActivityTouchListener in mode DEFAULT_FLAG + 1.
        binding.scrollView.setOnTouchListener(
            ActivityTouchListener(
                this, DEFAULT_FLAG + 1
            )
        )

    }

    override fun onResume() {
        super.onResume()
        // Each resume refreshes the loading views, puts the URL watcher back and starts the
        // trending image loader. All of these are launched on lifecycleScope, so they are
        // cancelled when the activity is destroyed.
        refreshContent()
        resumed = true
        setupUrlInput()
        lifecycleScope.launch {
            TrendingImageLoader(activity = this@MainActivity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity checks clear a static hook only while it still points at this instance, so
        // a newer MainActivity that has registered itself keeps its hooks.
        resumed = false
        // The static listeners set in onCreate let go of this screen.
        if (ConfigUtils.booleanCallback === this) ConfigUtils.booleanCallback = null
        if (InAppPurchaseFragment.billingManager === this) InAppPurchaseFragment.billingManager = null
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    fun setupUrlInput() {
        lifecycleScope.launch {
            (TrendingCategoryLoader(this@MainActivity, null) as suspend CoroutineScope.() -> Unit)(this)
        }
        // Removing the watcher before adding it back keeps exactly one copy attached, however
        // often this runs.
        binding.etInput.removeTextChangedListener(textWatcher)
        binding.etInput.addTextChangedListener(textWatcher)
    }

    /**
     * All actions are ignored while AppState.fetchInProgress is set. Ratings fill the five star
     * views left to right: great 5, good 4, okay 3, bad 2, terrible 1. Ratings of 4 or 5 open the
     * Play Store listing; 1 to 3 open a feedback email whose body is the rating label.
     */
    override fun onEvent(action: String?) {
        // While a fetch runs, pastes, ratings, shares and the purchase sheet all stay inactive, so
        // the URL cannot change in the middle of a fetch.
        if (AppState.fetchInProgress) return
        when (action) {
            "pasteDownload" -> pasteFromClipboard(binding.etInput)
            "greatRating" -> {
                binding.terribleRatingImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.baseline_star_24
                    )
                )
                binding.badRatingImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.baseline_star_24
                    )
                )
                binding.okayRatingImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.baseline_star_24
                    )
                )
                binding.goodRatingImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.baseline_star_24
                    )
                )
                binding.greatRatingImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.baseline_star_24
                    )
                )
                // The five stars are redrawn before the store opens. onWindowFocusChanged resets
                // them all to outlines whenever focus changes, so the filled state lasts only
                // until the user leaves the screen.
                openPlayStoreListing()
            }

            "goodRating" -> {
                binding.terribleRatingImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.baseline_star_24
                    )
                )
                binding.badRatingImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.baseline_star_24
                    )
                )
                binding.okayRatingImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.baseline_star_24
                    )
                )
                binding.goodRatingImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.baseline_star_24
                    )
                )
                binding.greatRatingImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.baseline_star_outline_24
                    )
                )
                openPlayStoreListing()
            }


            "okayRating" -> {
                binding.terribleRatingImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.baseline_star_24
                    )
                )
                binding.badRatingImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.baseline_star_24
                    )
                )
                binding.okayRatingImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.baseline_star_24
                    )
                )
                binding.goodRatingImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.baseline_star_outline_24
                    )
                )
                binding.greatRatingImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.baseline_star_outline_24
                    )
                )
                // For ratings 1 to 3, the body of the email is the rating label in capitals, such
                // as "OKAY".
                sendFeedbackEmail("OKAY")
            }

            "terribleRating" -> {
                binding.terribleRatingImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.baseline_star_24
                    )
                )
                binding.badRatingImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.baseline_star_outline_24
                    )
                )
                binding.okayRatingImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.baseline_star_outline_24
                    )
                )
                binding.goodRatingImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.baseline_star_outline_24
                    )
                )
                binding.greatRatingImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.baseline_star_outline_24
                    )
                )
                sendFeedbackEmail("TERRIBLE")
            }

            "badRating" -> {
                binding.terribleRatingImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.baseline_star_24
                    )
                )
                binding.badRatingImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.baseline_star_24
                    )
                )
                binding.okayRatingImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.baseline_star_outline_24
                    )
                )
                binding.goodRatingImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.baseline_star_outline_24
                    )
                )
                binding.greatRatingImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.baseline_star_outline_24
                    )
                )
                sendFeedbackEmail("BAD")
            }

            "startDownload" -> updateDownloadButton(false)
            "startDownloading" -> updateDownloadButton(false)
            "btnPrivacy" -> showPrivacyDialog()

            "btnShare" -> {
                // trimIndent removes the raw string's shared indent and the blank last line,
                // leaving a one-line message with this package's store link.
                val shareMsg = """ Hey check out my app at https://play.google.com/store/apps/details?id=$packageName
                        """.trimIndent()
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMsg)
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                startActivity(Intent.createChooser(shareIntent, "Share via"))
            }

            "inApp" -> {
                // The sheet opens only while both flags are false. Setting isOffline before
                // showing it means that a second tap does nothing while the flag stays set.
                if (!AppState.isInitialized && !AppState.isOffline) {
                    AppState.isOffline = true
                    val inAppPurchaseFragment = InAppPurchaseFragment()
                    val bundle = Bundle()
                    // The sheet receives an "inApp2" argument with an empty value.
                    bundle.putString("inApp2", "")
                    inAppPurchaseFragment.arguments = bundle
                    inAppPurchaseFragment.show(
                        supportFragmentManager, inAppPurchaseFragment.tag
                    )
                }
            }

        }
    }

    /**
     * A null value is handled as offline. On reconnect, a shared URL that could not load earlier,
     * because apiBaseUrl was null, is tried again.
     */
    override fun onResult(configFetched: Boolean?) {
        // Only an explicit true counts as success. Both false and null lead to the network-state
        // check.
        if (configFetched == true) {
            // urlLoaded stops a second load of the shared link on later reconnects.
            if (comingFromIntent && AppState.apiBaseUrl != null && !urlLoaded) {
                loadUrlFromIntent()
            }
            // The loading views are refreshed on every successful fetch, whether or not the link
            // was retried.
            refreshContent()
        } else {
            val context = binding.root.context
            ConfigUtils.checkNetworkState(context)
        }
    }

    fun showPrivacyDialog() {
        try {
            // The layout privacy_dialog is inflated through CheckableCardBinding with no parent,
            // then set as the dialog's content.
            val dialogBinding = DataBindingUtil.inflate<CheckableCardBinding>(
                LayoutInflater.from(this),
                R.layout.privacy_dialog,
                null,
                false
            )

            val dialog = Dialog(this)
            dialog.setContentView(dialogBinding.root)
            dialog.window!!.setBackgroundDrawableResource(R.color.transparent)

            // With both of these off, the dialog can only be closed by its own buttons.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)

            val checkBox: MaterialCheckBox = dialogBinding.checkBox
            // The Continue button passes the checkbox, the binding and the dialog to
            // DontShowAgainClickListener in mode 1. The privacy text link uses ActionClickListener
            // in mode 7 with the same dialog.
            dialogBinding.btnContinue.setOnClickListener(
                DontShowAgainClickListener(
                    checkBox,
                    dialogBinding,
                    dialog,
                    1
                )
            )
            dialogBinding.tvPrivacyTextCheckBox2.setOnClickListener(ActionClickListener(7, this, dialog))
            dialog.show()
        } catch (e: Exception) {
            // If anything fails while the dialog is built, no dialog is shown and the launch
            // carries on.
            e.toString()
        }
    }


    /**
     * Ignored while AppState.fetchInProgress is set. Opening TrendingVideos also clears
     * AppState.pendingTask.
     */
    fun openActivity(activityClass: Class<*>?) {
        if (AppState.fetchInProgress) return
        // Opening TrendingVideos clears AppState.isSyncing. Every other class opens unchanged.
        if (activityClass == TrendingVideos::class.java) {
            AppState.isSyncing = false
        }
        val intent = Intent(this, activityClass)
        startActivity(intent)
    }

    fun updateDownloadButton(isUrlChanged: Boolean) {
        lifecycleScope.launch {
            // isUrlChanged is passed to FetchVideoCoroutine as fromSharingIntent. The fetch is
            // started on lifecycleScope, so it ends with the activity.
            FetchVideoCoroutine(
                activity = this@MainActivity,
                fromSharingIntent = isUrlChanged,
            )
        }
    }

    fun refreshContent() {
        lifecycleScope.launch {
            // Every call starts a new UpdateLoadingViewsCoroutine. Nothing here cancels an earlier
            // one that is still running.
            UpdateLoadingViewsCoroutine(activity = this@MainActivity)
        }
    }

    fun loadUrlFromIntent() {
        val fixedShareString = AppState.sharedText.toString()

        val value = try {
            var link = fixedShareString.trim().toString()
            val prefixes = listOf("https://", "http://")
            val dropPattern = prefixes.find { link.contains(it, true) }
            if (dropPattern != null) {
                // Drop everything up to and including the scheme, then rebuild the link
                val schemeIndex = link.lastIndexOf(dropPattern)
                if (schemeIndex != -1) {
                    link = link.substring(schemeIndex + dropPattern.length, link.length)
                }
                // buildUpon sets the scheme to "https" or "http" again, taken from the matched
                // prefix.
                Uri.parse("$dropPattern$link").buildUpon().scheme(dropPattern.substringBefore("://")).build().toString()
            } else ""
        } catch (e: Exception) {
            ""
        }

        // A value counts as a link only if it parses with both a scheme and a host. Text with no
        // scheme, or a failed parse, leaves the box and the view model untouched.
        val isValid = try {
            val parsed = Uri.parse(value)
            parsed.scheme != null && parsed.host != null
        } catch (e: Exception) {
            false
        }

        // With a null apiBaseUrl nothing is loaded and urlLoaded stays false, leaving the retry to
        // onResult.
        if (isValid && AppState.apiBaseUrl != null) {
            binding.etInput.setText(value)
            // The text box and the view model's url get the same trimmed link before the fetch
            // starts.
            viewModel.url = value.trim().toString()
            updateDownloadButton(true)
            urlLoaded = true
        }
    }

    /**
     * The toast uses the screen's binding. Only the first clip
     * item is checked. A clip that isn't a link is dropped without a toast; the toast shows only
     * when there is no clip at all.
     */
    fun pasteFromClipboard(input: EditText) {
        // The clipboard service is read fresh on every paste.
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager?

        if (clipboard != null && clipboard.hasPrimaryClip()) {
            // Get the first item from the clipboard
            val item = clipboard.primaryClip?.getItemAt(0)
            // Check if the text looks like a link
            if (item?.text != null && item.text.toString().startsWith("http") || item?.text.toString()
                    .startsWith("https")
            ) {
                // Set content on the EditText
                input.setText(item?.text.toString())
                // The view model gets the trimmed text, while the box shows the text as it was
                // copied.
                viewModel.url = item?.text.toString().trim().toString()
            }
        } else {
            // Display a toast if there is nothing in the clipboard
            Toast.makeText(
                this.binding.root.context,
                getString(R.string.no_url_detected_in_clipboard_toast),
                Toast.LENGTH_LONG
            ).show()
        }
        // setupUrlInput runs after every paste, including a failed one, which reloads the trending
        // categories and puts the watcher back.
        setupUrlInput()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Every focus change, such as coming back from the store or the mail chooser, redraws all
        // five stars as outlines. So a rating is never shown once the user has left.
        binding.terribleRatingImage.setImageDrawable(
            ContextCompat.getDrawable(
                this, R.drawable.baseline_star_outline_24
            )
        )
        binding.badRatingImage.setImageDrawable(
            ContextCompat.getDrawable(
                this, R.drawable.baseline_star_outline_24
            )
        )
        binding.okayRatingImage.setImageDrawable(
            ContextCompat.getDrawable(
                this, R.drawable.baseline_star_outline_24
            )
        )
        binding.goodRatingImage.setImageDrawable(
            ContextCompat.getDrawable(
                this, R.drawable.baseline_star_outline_24
            )
        )
        binding.greatRatingImage.setImageDrawable(
            ContextCompat.getDrawable(
                this, R.drawable.baseline_star_outline_24
            )
        )
    }

    fun openPlayStoreListing() {
        try {
            // The Play Store web link is built from this app's own package name. If no app can
            // open it, the user gets a toast instead of a crash.
            val uri = "https://play.google.com/store/apps/details?id=$packageName"
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(uri)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                this,
                getString(R.string.no_application_available_to_open_the_link),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun sendFeedbackEmail(rating: String) {
        return try {
            // The mailto address comes from the R.string.email resource. The subject is the app
            // name and the body is the rating label.
            val intent = Intent(
                Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto", resources.getString(R.string.email), null
                )
            )
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            intent.putExtra(Intent.EXTRA_TEXT, rating)
            startActivity(Intent.createChooser(intent, "Send feedback"))
        } catch (e: Exception) {
            // Any failure, not only a missing mail app, ends in the "no mail" toast and a printed
            // stack trace.
            Toast.makeText(this, getString(R.string.dont_have_mail), Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }
}

// The ad holders' state under the names this screen uses.
private var BannerAds.adView: AdView?
    get() = bannerView
    set(value) {
        bannerView = value
    }
/**
 * Because these are private extensions, only this file sees the shared bannerLoaded flag as
 * isAdRequested. onCreate sets it before a banner load and asks for no banner while it is set.
 */
private var BannerAds.isAdRequested: Boolean
    get() = bannerLoaded
    set(value) {
        bannerLoaded = value
    }
/**
 * The banner size comes straight from computeAdSize for the given container.
 */
private fun BannerAds.getAdSize(context: Context, adContainer: FrameLayout) = computeAdSize(context, adContainer)
// The home screen's big native ad is latched by nativeAdShown, the flag its listener releases;
// nativeAdRequested belongs to the small natives of the other screens.
private var NativeAds.isAdRequested: Boolean
    get() = nativeAdShown
    set(value) {
        nativeAdShown = value
    }
