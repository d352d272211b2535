package com.video.downloader.quicksave.saver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Pair;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.billing.BillingManager;
import com.video.downloader.quicksave.saver.view.ui.activities.DownloadsTab;
import app.util.AppState;
import shared.ConfigUtils;

/**
 * J1 and J24: App.onCreate makes the download folder, connects billing and fetches Remote Config (AppSetupTask),
 * whose values land in the AppState fields their readers use.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Rule
    public HostRule host = new HostRule();

    @Before
    public void freshProcessState() {
        // App.onCreate has already launched its start-up work; its main-thread steps wait for the looper. The statics
        // below outlive earlier tests in this sandbox, so they are put back to a fresh process's values first.
        AppState.configFetched = false;
        ConfigUtils.configFetchInProgress = false;
        ConfigUtils.booleanCallback = null;
        AppState.appVersion = null;
        AppState.fbEndPoint = null;
        AppState.mediaUrls = null;
        AppState.cacheDirectory = null;
        BillingManager.connected = false;
    }

    @Test
    public void startUpMakesFolderConnectsBillingAndFillsStateFromRemoteConfig() {
        App app = (App) RuntimeEnvironment.getApplication();
        StartUp.runUntil(() -> AppState.configFetched && BillingManager.connected && AppState.cacheDirectory != null);

        File folder = new File(app.getExternalFilesDir(null), AppState.appName);
        assertTrue(folder.isDirectory());
        assertEquals(folder, AppState.cacheDirectory);
        assertEquals(folder.getAbsolutePath(), AppState.countryCode);

        assertTrue(BillingManager.connected);
        assertTrue(BillingManager.billingClient.isReady());
        assertEquals("one_week", BillingManager.subSkuOne);
        assertEquals("life_time", BillingManager.inAppSku);

        // The settings file's values, each in the field its readers use.
        assertTrue(AppState.configFetched);
        assertFalse(ConfigUtils.configFetchInProgress);
        assertEquals(HostRule.BASE, AppState.appVersion);
        assertEquals("api/facebook", AppState.fbEndPoint);
        assertEquals("api/instagram", AppState.deviceId);
        assertEquals("api/tiktok", AppState.fileSuffix);
        assertEquals("api/threads", AppState.language);
        assertEquals("api/likee", AppState.referrer);
        assertEquals("api/snackvideo", AppState.sessionId);
        assertEquals("api/twitter", AppState.accessToken);
        assertEquals("api/pinterest", AppState.email);
        assertEquals("api/linkedin", AppState.avatarUrl);
        assertEquals("ca-app-pub-3940256099942544/1033173712", AppState.proxyHost);
        assertEquals("ca-app-pub-3940256099942544/6300978111", AppState.bannerText);
        assertEquals("ca-app-pub-3940256099942544/2247696110", AppState.theme);
        assertEquals("ca-app-pub-3940256099942544/2247696110", AppState.region);
        assertEquals("ca-app-pub-3940256099942544/9257395921", AppState.buildNumber);
        assertEquals(Long.valueOf(10000L), AppState.timeoutMillis);
        assertEquals(Long.valueOf(10000L), AppState.lastSyncTime);
        assertFalse(AppState.isDownloading);
        assertEquals("Trending", AppState.userAgent);
        assertEquals(HostRule.BASE + "trending/button.png", AppState.cookie);
        assertEquals(8, AppState.mediaUrls.length);
        assertEquals(HostRule.BASE + "trending/video1.html", AppState.mediaUrls[0]);
        assertEquals(HostRule.BASE + "trending/video1.jpg", AppState.fileNames[0]);
        assertEquals(HostRule.BASE + "trending/video1.mp4", AppState.tags[0]);
        assertArrayEquals(new Boolean[]{false, false, true, false, false, true, false, false}, AppState.premiumFlags);
        SharedPreferences prefs = app.getSharedPreferences("AllVideoDownloader", 0);
        assertTrue(prefs.getString("links1", "").contains("trending/video8.html"));
    }

    @Test
    public void failedFetchLeavesStateEmptyAndTellsTheCallbackFalse() {
        FirebaseRemoteConfig.failFetchForTest = true;
        Boolean[] heard = new Boolean[1];
        ConfigUtils.booleanCallback = result -> heard[0] = result;
        StartUp.runUntil(() -> heard[0] != null);

        assertEquals(Boolean.FALSE, heard[0]);
        assertFalse(AppState.configFetched);
        assertFalse(ConfigUtils.configFetchInProgress);
        assertNull(AppState.appVersion);
        assertNull(AppState.mediaUrls);
    }

    @Test
    public void eachScreenLogsItsEventToAnalytics() {
        StartUp.settle();
        // DownloadDetails shows what a fetch left behind.
        AppState.history = new ArrayList<>(Collections.singletonList(HostRule.BASE + "v.mp4"));
        AppState.pageTitle = "A video";
        AppState.author = HostRule.BASE + "v.jpg";
        AppState.lastQuery = HostRule.BASE + "v.html";
        AppState.description = "fbEndPoint";
        String[][] screens = {
                {"MainActivity", "MainActivity"},
                {"TrendingVideos", "TrendingVideos"},
                {"Browser", "BrowserActivity"},
                {"DownloadDetails", "DownloadDetailsActivity"},
                {"Exit", "ExitActivity"},
                {"Help", "HelpActivity"},
                {"DownloadsTab", "DownloaderActivity"},
        };
        List<String> expected = new ArrayList<>();
        for (String[] screen : screens) {
            Robolectric.buildActivity(screenClass(screen[0])).setup();
            ShadowLooper.idleMainLooper();
            expected.add(screen[1]);
        }
        DownloadsTab downloads = Robolectric.buildActivity(DownloadsTab.class).setup().get();
        downloads.getBinding().btnSaved.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        expected.add("DownloadedFilesActivity");

        List<String> logged = new ArrayList<>();
        synchronized (FirebaseAnalytics.loggedEvents) {
            for (Pair<String, Bundle> event : FirebaseAnalytics.loggedEvents) {
                logged.add(event.first);
                assertEquals(event.first, event.second.getString("message"));
            }
        }
        assertTrue(logged.toString(), logged.containsAll(expected));
    }

    private static Class<? extends Activity> screenClass(String name) {
        try {
            return Class.forName(DownloadsTab.class.getPackage().getName() + "." + name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
