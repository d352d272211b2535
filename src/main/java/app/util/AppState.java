/*
 * Public mutable statics that any class reads and writes directly: ad switches and ad unit ids,
 * per-site endpoint strings, download settings, trending-content arrays and the current media's
 * page, link, file name and thumbnail. Most fields start as null, false or zero. The exceptions
 * are set inline or in the static block at the end: interstitialsEnabled, countdownEnabled and
 * showAds start true, interstitialDelay starts at 10000L, videoLinks and pendingQueue start as
 * empty lists, and mainHandler is a Handler on the main looper.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide state shared across screens.
 */
public abstract class AppState {
    /**
     * All fields are plain statics with no locking or volatile. They live only as long as the
     * process and start from these defaults again after it restarts.
     * The ad units and links Remote Config brings, and the fetched thumbnail (videoThumbnailUrl, unset on the
     * browser's path), are marked @Nullable: while they are unset, Kotlin readers' toString() gives
     * "null" as for a Kotlin nullable.
     */
    public static Long startTime;
    /**
     * Boxed Long, so it is null until assigned, and unboxing it into a long while null throws
     * NullPointerException; startTime, interstitialDelayValue, busyInterstitialDelay and
     * reenableDelay behave the same.
     */
    public static Long endTime;
    public static boolean interstitialDisabled;
    public static int retryCount;
    public static boolean nativeDisabled;
    public static boolean showRating;
    public static boolean adsLoaded;
    public static boolean interstitialShown;
    public static boolean appOpenShown;
    public static boolean bannerLoaded;
    public static boolean nativeLoaded;
    public static boolean rewardedLoaded;
    public static String twitterEndPoint;
    public static String[] tabTitles;
    public static String[] qualityLabels;
    public static String[] formatLabels;
    /**
     * A new Boolean[] holds null in every slot, not false, so each element needs a value before it
     * is unboxed; premiumFlags works the same way.
     */
    public static Boolean[] selectedItems;
    public static String firstInterstitialAdUnit;
    public static String apiBaseUrl;
    public static int selectedIndex;
    @Nullable
    public static String videoThumbnailUrl;
    public static String linkedinEndPoint;
    public static String appOpenAdUnit;
    @Nullable
    public static String bannerAdUnit;
    public static String instaEndPoint;
    public static boolean firstLaunch;
    public static String matchedEndPoint;
    public static boolean darkMode;
    /**
     * Boxed, so it has three states: null before any assignment, then true or false.
     */
    public static Boolean permissionGranted;
    public static boolean autoDownload;
    @Nullable
    public static String notificationInterstitialAdUnit;
    public static String tiktokEndPoint;
    public static String imageInterstitialAdUnit;
    public static File downloadDir;
    public static String pinterestEndPoint;
    public static String sharedText;
    public static String trendingCategory;
    public static boolean wifiOnly;
    @Nullable
    public static String interstitialAdUnit;
    public static boolean notificationsEnabled;
    public static String pageTitle;
    public static String collapsable;
    public static String likeeEndPoint;
    public static String threadsEndPoint;
    public static boolean configFetched;
    public static String downloadDirPath;
    public static boolean exitDialogShown;
    @Nullable
    public static String nativeAdUnit;
    public static String trendingLinks;
    public static String videoPageUrl;
    public static String endPointName;
    public static String cookies;
    public static String mediaUrl;
    public static String fileName;
    public static String thumbnailUrl;
    /**
     * Starts true, as do countdownEnabled and showAds; every other boolean here starts false.
     */
    public static boolean interstitialsEnabled = true;
    public static Runnable pendingTask;
    public static boolean busy;
    public static Long interstitialDelayValue;
    /**
     * Created when the class is first initialised and bound to the main looper, so work posted
     * through it runs on the UI thread whichever thread posts it.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Long interstitialDelay = 10000L;
    /**
     * Raw List, so elements come back as Object and readers must cast them.
     */
    public static List videoLinks = new ArrayList<>();
    /**
     * Final, so the same list is shared for the whole process; only its contents change, unlike
     * videoLinks, which can be replaced.
     */
    public static final ArrayList pendingQueue = new ArrayList<>();
    /**
     * A blank final set in the static block, so it is not a compile-time constant and other
     * classes read the field rather than an inlined copy.
     */
    public static final String appName;
    public static boolean showAds;

    public static String fbEndPoint;
    public static String snackVideoEndPoint;
    @Nullable
    public static String nativeTrendingAdUnit;
    public static File downloadDirectory;
    public static String[] trendingVideoLinks;
    public static String[] trendingThumbnailLinks;
    public static String[] trendingPlayLinks;
    public static Boolean[] premiumFlags;
    @Nullable
    public static String trendingButtonImageUrl;
    public static boolean mainBannerDisabled;
    public static boolean bannerDisabled;
    public static boolean imageInterstitialDisabled;
    public static boolean appOpenDisabled;
    public static boolean reduceNative;
    public static boolean isInitialized;
    public static boolean privacyDontShowAgain;
    public static boolean isOffline;
    public static boolean isSyncing;
    public static boolean linkUnsupported;
    public static boolean fetchInProgress;
    public static boolean loadingShown;
    public static boolean restoreScrollPosition;
    public static boolean interstitialShowing;
    public static boolean countdownEnabled = true;
    public static int antiTheftBodyIndex;
    public static int noNetworkOpen;
    public static String debugMode;
    public static Long busyInterstitialDelay;
    public static Long reenableDelay;

    static {
        appName = "Video Downloader QuickSave";
        showAds = true;
    }
}
