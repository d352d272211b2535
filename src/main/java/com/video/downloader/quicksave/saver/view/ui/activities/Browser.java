/*
 * Hosts an in-app WebView browser and the handlers for a results dialog that lists found videos or
 * downloads a typed link. onCreate binds the layout and shows a banner ad only on tall screens. It
 * then clears AppState.pendingQueue, picks the start URL and passes it to configureWebView, which
 * applies the WebView settings and attaches the client classes. Address-bar input goes through
 * urlLoadingWebView, which loads URLs directly and turns other text into a web search. The dialog
 * methods share AppState.pendingQueue and the resultShown latch: refreshResultView decides which
 * view the dialog shows, and pasteOrStartDownload either fills the link field from the clipboard
 * or starts a download.
 */
package com.video.downloader.quicksave.saver.view.ui.activities;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ads.BannerAds;
import app.ads.InterstitialAdManager;
import app.ads.InterstitialLoadCallback;
import app.analytics.AnalyticsProvider;
import app.billing.BillingManager;
import app.databinding.BrowserBaseBinding;
import app.databinding.BrowserBinding;
import app.databinding.VideosListDialogBaseBinding;
import app.lifecycle.NoOpAction;
import app.ui.dialogs.BrowserChromeClient;
import app.ui.dialogs.BrowserWebViewClient;
import app.ui.dialogs.DialogClickListener;
import app.ui.dialogs.LocaleActivity;
import app.ui.dialogs.SearchEditorListener;
import app.util.AppState;
import app.util.LinkUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.video.downloader.quicksave.saver.R;

import app.model.FoundVideo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

import handlers.BackPressedHandler;

import shared.ConfigUtils;


import kotlin.jvm.internal.Intrinsics;

public final class Browser extends LocaleActivity {
    public static final int DEFAULT_VALUE = 0;
    public boolean pageLoaded;
    public BrowserBaseBinding binding;
    /**
     * Filled in configureWebView from the blocked_sites string-array resource; null until that
     * method runs.
     */
    public List blockedSites;
    /**
     * Set in onCreate to the layout's topDivider view.
     */
    public View loadingView;
    public SSLSocketFactory sslSocketFactory;
    public ProgressBar progressBar;
    /**
     * Monitor held by isAlreadyListed while it walks AppState.pendingQueue.
     */
    public final Object lock = new Object();
    /**
     * Start page used when the launching intent carries no UrlExtrasKey extra; onCreate overwrites
     * it with the extra, and refreshResultView tests it with LinkUtils.isSupportedLink.
     */
    public String homeUrl = "https://www.google.com";
    /**
     * Latches to true in refreshResultView once AppState.pendingQueue holds at least one entry,
     * and only onCreate resets it, so the result list stays chosen even if the queue later
     * empties.
     */
    public boolean resultShown = false;

    /**
     * Returns true when some queued video has both the same url and the same title as the given
     * one, using null-tolerant equality; an empty queue gives false, and a url match with a
     * different title counts as not listed.
     */
    public static final boolean isAlreadyListed(Browser browser, FoundVideo video) {
        synchronized (browser.lock) {
            ArrayList<FoundVideo> pending = AppState.pendingQueue;
            // An ArrayList is always a Collection, so the loop is skipped only when the queue is
            // empty.
            if (!(pending instanceof Collection) || !pending.isEmpty()) {
                Iterator<FoundVideo> iterator = pending.iterator();
                while (iterator.hasNext()) {
                    var listed = iterator.next();
                    if (Intrinsics.areEqual(listed.url, video.url) && Intrinsics.areEqual(listed.title, video.title)) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * Copies the first clipboard item into the input field only when its text begins with http
     * (case-sensitive, which also covers https); any other text is ignored without feedback, and a
     * missing clip shows a toast instead.
     */
    public final void pasteUrlFromClipboard(EditText input, VideosListDialogBaseBinding dialogBase) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService("clipboard");
        boolean hasClip = clipboardManager != null && clipboardManager.hasPrimaryClip();
        if (!hasClip) {
            String string = getString(R.string.no_url_detected_in_clipboard_toast);
            Toast.makeText(dialogBase.getRoot().getContext(), string, Toast.LENGTH_SHORT).show();
        } else {
            ClipData clipData = clipboardManager.getPrimaryClip();
            // A clip with no data gives a null item, which fails both checks below and leaves the
            // field unchanged.
            ClipData.Item item = clipData != null ? clipData.getItemAt(0) : null;
            if (((item != null ? item.getText() : null) != null && StringsKt.startsWith(item.getText().toString(), "http", false))
                    || String.valueOf(item != null ? item.getText() : null).startsWith("https")) {
                StringBuilder sb = new StringBuilder();
                sb.append(item != null ? item.getText() : null);
                input.setText(sb.toString());
            }
        }
    }


    /**
     * Picks one of three states for the results dialog. With found videos it shows the list and
     * hides the single-link card. Otherwise, if homeUrl is a supported link and
     * AppState.linkUnsupported is exactly Boolean.FALSE, it shows the card wired to
     * DialogClickListener. In every other case, including a null linkUnsupported, it shows the
     * empty list.
     */
    public final void refreshResultView(VideosListDialogBaseBinding dialogBase, Dialog dialog) {
        if (!this.resultShown && AppState.pendingQueue.size() >= 1) {
            this.resultShown = true;
        }
        View firstCard = dialogBase.originalVideoLinkLayout;
        View rv = dialogBase.recyclerView;
        if (this.resultShown) {
            rv.setVisibility(View.VISIBLE);
            firstCard.setVisibility(View.GONE);
            // Showing real results clears AppState.videoPageUrl.
            AppState.videoPageUrl = null;
        } else if (LinkUtils.isSupportedLink(this.homeUrl) && Intrinsics.areEqual(AppState.linkUnsupported, Boolean.FALSE)) {
            rv.setVisibility(View.GONE);
            firstCard.setVisibility(View.VISIBLE);
            dialogBase.videoFoundName.setText("Video1");
            dialogBase.videoFoundSize.setText("1.5Mb");
            firstCard.setOnClickListener(new DialogClickListener(dialogBase, this, dialog));
        } else {
            rv.setVisibility(View.VISIBLE);
            firstCard.setVisibility(View.GONE);
        }

    }

    /**
     * An empty AppState.apiBaseUrl is treated as a connectivity problem, and no download starts.
     */
    public final void pasteOrStartDownload(VideosListDialogBaseBinding dialogBase, Dialog dialog) {
        // A blank field triggers a clipboard paste instead of a download, so one tap can fill the
        // field and the next tap downloads it.
        EditText input = dialogBase.etInputUrl;
        View parentView = dialogBase.getRoot();
        if (AppState.apiBaseUrl == null || AppState.apiBaseUrl.length() == 0) {
            Context context = parentView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            ConfigUtils.checkNetworkState(context);
            Toast.makeText(parentView.getContext(), getString(R.string.please_check_your_internet_connection_toast), Toast.LENGTH_SHORT).show();
        } else {
            // Null, whitespace-only and empty text all count as blank.
            if (input.getText() == null || ((input.getText() != null && StringsKt.isBlank(input.getText())) || Intrinsics.areEqual(input.getText().toString(), ""))) {
                pasteUrlFromClipboard(input, dialogBase);
            } else {
                // Surrounding whitespace is trimmed before the link is handed to
                // LinkUtils.startDownload together with the dialog's icon, progress bar and
                // animation views.
                String url = StringsKt.trim((CharSequence) input.getText().toString()).toString();
                Context context = parentView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                LinkUtils.startDownload(dialog, context, dialogBase.ivDownloadIcon, dialogBase.progressBar, dialogBase.lottieAnimationView, R.raw.loading_lizard_anim, url);
            }
        }
    }

    public final void handleUrlInput(VideosListDialogBaseBinding dialogBase, Dialog dialog) {
        pasteOrStartDownload(dialogBase, dialog);
    }

    public final void loadUrlFromInput() {
        urlLoadingWebView();
    }

    public final void urlLoadingWebView() {
        // The window resizes when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        BrowserBaseBinding binding = this.binding;
        if (binding == null) {
            // throwUninitializedPropertyAccessException always throws, so the null assignment
            // after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        String typedUrl = binding.etUrl.getText().toString();
        if (!StringsKt.startsWith(typedUrl, "http://", false) && !typedUrl.startsWith("https://")) {
            String httpsUrl = "https://" + typedUrl;
            Pattern pattern = Pattern.compile("(www\\.|http\\://|https\\://)?([a-zA-Z0-9\\-]+\\.)+[a-zA-Z]+(/\\S*)?");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
            if (pattern.matcher(typedUrl).matches()) {
                binding.webView.loadUrl(httpsUrl);
            } else {
                // Input is not a web address, search it instead
                String searchUrl = "https://www.google.com/search?q=" + StringsKt.replace(Uri.encode(typedUrl, " "), " ", "+", false);
                binding.webView.loadUrl(searchUrl);
            }
        } else {
            binding.webView.loadUrl(typedUrl);
        }
    }

    public Browser() {
    }

    /**
     * The binding must be assigned first because every later step reads it. The queue is cleared
     * and resultShown reset before the WebView starts loading, so videos queued by an earlier
     * visit are not shown.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_browser);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "setContentView(...)");
        this.binding = (BrowserBaseBinding) viewBinding;
        // Bind this activity to the layout and schedule a rebind
        BrowserBinding browserBinding = (BrowserBinding) this.binding;
        browserBinding.browser = this;
        synchronized (browserBinding) {
            // Bit 1 marks the browser variable as changed; executePendingBindings then evaluates
            // layout expressions that use it at once instead of on the next frame.
            browserBinding.dirtyFlags |= 1L;
        }
        browserBinding.notifyChange();
        browserBinding.executePendingBindings();
        BrowserBaseBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        this.progressBar = binding.progressBar;
        this.loadingView = binding.topDivider;

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        // Integer check for a tall screen of about 17:9 or more. Example: 1080x2400 gives
        // 2400*9/17 = 1270, which is at least 1079, so true; 1080x1920 gives 1016, so false.
        boolean isLarge = (height * 9) / 17 >= width - 1;

        // The banner is shown only when AppState.reduceNative is off and the screen is tall;
        // otherwise its parent layout is hidden and takes no space.
        if (!AppState.reduceNative && isLarge) {
            binding.bannerAdParentLayout.setVisibility(View.VISIBLE);
            Context context = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            BannerAds.loadBanner(context, binding.bannerAdViewContainer, binding.bannerAdParentLayout, binding.bannerAdisLoading, NoOpAction.BANNER_AD_ID_PRIMARY, NoOpAction.BANNER_AD_ID_SECONDARY);
        } else {
            binding.bannerAdParentLayout.setVisibility(View.GONE);
        }
        resultShown = false;
        AppState.pendingQueue.clear();

        Intent intent = getIntent();
        String startUrl = intent != null ? intent.getStringExtra("UrlExtrasKey") : null;
        // A missing extra or a null intent falls back to the default home page.
        if (startUrl == null) startUrl = this.homeUrl;
        this.homeUrl = startUrl;

        // Exceptions from configuring the WebView are caught and dropped, so onCreate continues
        // with the input and back-press setup.
        try {
            configureWebView(this.homeUrl);
        } catch (Exception e) {
            e.getMessage();
        }

        // 17 is TYPE_CLASS_TEXT with TYPE_TEXT_VARIATION_URI.
        binding.etUrl.setInputType(17);

        binding.etUrl.setImeOptions(EditorInfo.IME_ACTION_GO);
        binding.etUrl.setOnEditorActionListener(new SearchEditorListener(this, 0));
        // Back presses go to BackPressedHandler through a callback that is enabled from the start;
        // if the dispatcher is null or registration throws, no callback is added.
        BackPressedHandler backPressedHandler = new BackPressedHandler(this, 12);
        try {
            OnBackPressedCallback callback;
            callback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    backPressedHandler.invoke();
                }
            };
            var dispatcher = getOnBackPressedDispatcher();

            if(dispatcher != null) {
                dispatcher.addCallback(callback);
            }
        } catch (Exception e) {
            e.toString();
        }
        Context context = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // An interstitial is requested only when BillingManager.subsQueried is false, both
        // interstitial flags in AppState are off and no browser interstitial is already held; any
        // load exception is swallowed.
        if (!BillingManager.subsQueried && !AppState.imageInterstitialDisabled && !AppState.interstitialDisabled && InterstitialAdManager.browserInterstitialAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
            try {
                InterstitialAd.load(context, String.valueOf(AppState.imageInterstitialAdUnit), adRequest, new InterstitialLoadCallback(context, 2));
            } catch (Exception unused) {
            }
        }
        // Logs an event named BrowserActivity whose message parameter carries the same name.
        FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();
        String screenName = "BrowserActivity";
        Bundle bundle = new Bundle();
        bundle.putString("message", screenName);
        analytics.logEvent(screenName, bundle);
    }

    /**
     * Must run after onCreate has set binding. Besides tuning the WebView, it stores the
     * blocked_sites resource as a list and the default SSL socket factory in fields, starts
     * loading url, and then attaches BrowserWebViewClient and BrowserChromeClient.
     */
    public final void configureWebView(String url) {
        BrowserBaseBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        WebView webView = binding.webView;
        Intrinsics.checkNotNullExpressionValue(webView, "webView");
        String[] blockedSitesArray = webView.getContext().getResources().getStringArray(R.array.blocked_sites);
        this.blockedSites = ArraysKt.toList(blockedSitesArray);

        this.sslSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        // JavaScript, DOM storage and databases are enabled, while file URLs may not read other
        // files or other origins.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        // Media may start playing without a user tap.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setSaveFormData(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setBlockNetworkLoads(false);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setNeedInitialFocus(false);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(true);
        // A fixed mobile user-agent string replaces the WebView default, so sites receive the same
        // agent on every device.
        webView.getSettings().setUserAgentString("Mozilla/5.0 " +
                "(Linux; Android 12; Pixel 6 Build/SQ3A.220705.004; wv) " +
                "AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/126.0.0.0 Mobile " +
                "Safari/537.36 [FB_IAB/FB4A;FBAV/407.0.0.0.65;]");
        webView.loadUrl(url);
        webView.setWebViewClient(new BrowserWebViewClient(this, 0));
        webView.setWebChromeClient(new BrowserChromeClient(this));
    }
}
