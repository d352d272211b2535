package com.video.downloader.quicksave.saver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.billing.BillingManager;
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
}
