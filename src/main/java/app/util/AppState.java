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
     * The ad units and links Remote Config brings, and the fetched thumbnail (author, unset on the
     * browser's path), are marked @Nullable: while they are unset, Kotlin readers' toString() gives
     * "null" as for a Kotlin nullable.
     */
    public static Long startTime;
    public static Long endTime;
    public static boolean isDownloading;
    public static int retryCount;
    public static boolean isPaused;
    public static boolean showRating;
    public static boolean adsLoaded;
    public static boolean interstitialShown;
    public static boolean appOpenShown;
    public static boolean bannerLoaded;
    public static boolean nativeLoaded;
    public static boolean rewardedLoaded;
    public static String accessToken;
    public static String[] tabTitles;
    public static String[] qualityLabels;
    public static String[] formatLabels;
    public static Boolean[] selectedItems;
    public static String adUnitId;
    public static String appVersion;
    public static int selectedIndex;
    @Nullable
    public static String author;
    public static String avatarUrl;
    public static String buildNumber;
    @Nullable
    public static String bannerText;
    public static String deviceId;
    public static boolean firstLaunch;
    public static String packageLabel;
    public static boolean darkMode;
    /**
     * Boxed fields stay null until set, and unboxing a null value throws a NullPointerException.
     */
    public static Boolean permissionGranted;
    public static boolean autoDownload;
    @Nullable
    public static String lastMessage;
    public static String fileSuffix;
    public static String lastError;
    public static File downloadDir;
    public static String email;
    public static String refreshToken;
    public static String userAgent;
    public static boolean wifiOnly;
    @Nullable
    public static String proxyHost;
    public static boolean notificationsEnabled;
    public static String pageTitle;
    public static String versionName;
    public static String referrer;
    public static String language;
    public static boolean configFetched;
    public static String countryCode;
    public static boolean exitDialogShown;
    @Nullable
    public static String theme;
    public static String currentUrl;
    public static String lastQuery;
    public static String description;
    public static String cookies;
    public static String mediaUrl;
    public static String fileName;
    public static String thumbnailUrl;
    public static boolean enabled = true;
    public static Runnable pendingTask;
    public static boolean busy;
    public static Long lastSyncTime;
    /**
     * Bound to the main looper when the class loads, so anything posted here runs on the main
     * thread whatever thread posts it.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds 10000 ms, i.e. 10 seconds.
     */
    public static Long timeoutMillis = 10000L;
    public static List history = new ArrayList<>();
    /**
     * Final, so the same list is shared for the whole process; only its contents change, unlike
     * history, which can be replaced.
     */
    public static final ArrayList pendingQueue = new ArrayList<>();
    public static final String appName;
    public static boolean showAds;

    public static String fbEndPoint;
    public static String sessionId;
    @Nullable
    public static String region;
    public static File cacheDirectory;
    public static String[] mediaUrls;
    public static String[] fileNames;
    public static String[] tags;
    public static Boolean[] premiumFlags;
    @Nullable
    public static String cookie;
    public static boolean hasPermission;
    public static boolean isCancelled;
    public static boolean isDarkMode;
    public static boolean isFirstLaunch;
    public static boolean isPremium;
    public static boolean isInitialized;
    public static boolean isMuted;
    public static boolean isOffline;
    public static boolean isSyncing;
    public static boolean hasUpdate;
    public static boolean shouldRefresh;
    public static boolean isRated;
    public static boolean notificationsOn;
    public static boolean showInterstitial;
    public static boolean countdownEnabled = true;
    public static int selectedTab;
    public static int downloadCount;
    public static String debugMode;
    public static Long lastClickTime;
    public static Long lastRequestTime;

    static {
        appName = "Video Downloader QuickSave";
        showAds = true;
    }
}
