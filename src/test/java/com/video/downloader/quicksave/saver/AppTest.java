/*
 * Robolectric tests of the app's start-up. Each test starts from reset statics, drives the main
 * looper with StartUp until a condition holds, and then checks AppState, BillingManager,
 * ConfigUtils and stored preferences. HostRule resets the library switches before each test. One
 * test turns on the Remote Config failure switch, and another opens each screen and compares the
 * analytics events logged against the names expected.
 */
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
        AppState.apiBaseUrl = null;
        AppState.fbEndPoint = null;
        AppState.trendingVideoLinks = null;
        AppState.downloadDirectory = null;
        // Cleared so the first test's wait holds only once this run's billing connection is made.
        BillingManager.connected = false;
    }

    @Test
    public void startUpMakesFolderConnectsBillingAndFillsStateFromRemoteConfig() {
        App app = (App) RuntimeEnvironment.getApplication();
        // Waits up to about ten seconds of looper time. If the condition never holds, runUntil
        // simply returns, and the assertions below show which part is missing.
        StartUp.runUntil(() -> AppState.configFetched && BillingManager.connected && AppState.downloadDirectory != null);

        // The folder is appName under the app's external files directory. Both the File and its
        // path string are checked, since each has its own field.
        File folder = new File(app.getExternalFilesDir(null), AppState.appName);
        assertTrue(folder.isDirectory());
        assertEquals(folder, AppState.downloadDirectory);
        assertEquals(folder.getAbsolutePath(), AppState.downloadDirPath);

        assertTrue(BillingManager.connected);
        assertTrue(BillingManager.billingClient.isReady());
        assertEquals("one_week", BillingManager.subSkuOne);
        assertEquals("life_time", BillingManager.inAppSku);

        // The settings file's values, each in the field its readers use.
        assertTrue(AppState.configFetched);
        assertFalse(ConfigUtils.configFetchInProgress);
        // apiBaseUrl must equal HostRule.BASE for the app's later requests to reach the local
        // server.
        assertEquals(HostRule.BASE, AppState.apiBaseUrl);
        assertEquals("api/facebook", AppState.fbEndPoint);
        assertEquals("api/instagram", AppState.instaEndPoint);
        assertEquals("api/tiktok", AppState.tiktokEndPoint);
        assertEquals("api/threads", AppState.threadsEndPoint);
        assertEquals("api/likee", AppState.likeeEndPoint);
        assertEquals("api/snackvideo", AppState.snackVideoEndPoint);
        assertEquals("api/twitter", AppState.twitterEndPoint);
        assertEquals("api/pinterest", AppState.pinterestEndPoint);
        assertEquals("api/linkedin", AppState.linkedinEndPoint);
        assertEquals("ca-app-pub-3940256099942544/1033173712", AppState.interstitialAdUnit);
        assertEquals("ca-app-pub-3940256099942544/6300978111", AppState.bannerAdUnit);
        assertEquals("ca-app-pub-3940256099942544/2247696110", AppState.nativeAdUnit);
        assertEquals("ca-app-pub-3940256099942544/2247696110", AppState.nativeTrendingAdUnit);
        assertEquals("ca-app-pub-3940256099942544/9257395921", AppState.appOpenAdUnit);
        // Long.valueOf keeps the call on assertEquals(Object, Object); a long literal beside a
        // boxed Long would make the overload choice ambiguous.
        assertEquals(Long.valueOf(10000L), AppState.interstitialDelay);
        assertEquals(Long.valueOf(10000L), AppState.interstitialDelayValue);
        assertFalse(AppState.interstitialDisabled);
        assertEquals("Trending", AppState.trendingCategory);
        assertEquals(HostRule.BASE + "trending/button.png", AppState.trendingButtonImageUrl);
        // There are eight trending items, and the page, thumbnail and play arrays line up by
        // index. Only the first entry of each is checked by value.
        assertEquals(8, AppState.trendingVideoLinks.length);
        assertEquals(HostRule.BASE + "trending/video1.html", AppState.trendingVideoLinks[0]);
        assertEquals(HostRule.BASE + "trending/video1.jpg", AppState.trendingThumbnailLinks[0]);
        assertEquals(HostRule.BASE + "trending/video1.mp4", AppState.trendingPlayLinks[0]);
        // The flags line up with the eight trending items, so the third and sixth items are the
        // premium ones.
        assertArrayEquals(new Boolean[]{false, false, true, false, false, true, false, false}, AppState.premiumFlags);
        // The trending links are also written to preferences. Finding the eighth page in "links1"
        // shows the list got there past its first item.
        SharedPreferences prefs = app.getSharedPreferences("AllVideoDownloader", 0);
        assertTrue(prefs.getString("links1", "").contains("trending/video8.html"));
    }

    @Test
    public void failedFetchLeavesStateEmptyAndTellsTheCallbackFalse() {
        // Set after HostRule.before has cleared it, so only this test's fetch fails; the next
        // test's rule puts it back.
        FirebaseRemoteConfig.failFetchForTest = true;
        Boolean[] heard = new Boolean[1];
        // The callback is installed before the looper runs, so the fetch App.onCreate already
        // launched answers into it.
        ConfigUtils.booleanCallback = result -> heard[0] = result;
        StartUp.runUntil(() -> heard[0] != null);

        // On failure the callback hears false, and the fields nulled in freshProcessState stay
        // null, so no values from an earlier success remain.
        assertEquals(Boolean.FALSE, heard[0]);
        assertFalse(AppState.configFetched);
        assertFalse(ConfigUtils.configFetchInProgress);
        assertNull(AppState.apiBaseUrl);
        assertNull(AppState.trendingVideoLinks);
    }

    @Test
    public void eachScreenLogsItsEventToAnalytics() {
        // settle lets App's own fetch answer first and marks the user as returning. The screens
        // below therefore skip the first-run pages and open with the config not yet arrived.
        StartUp.settle();
        // DownloadDetails shows what a fetch left behind.
        AppState.videoLinks = new ArrayList<>(Collections.singletonList(HostRule.BASE + "v.mp4"));
        AppState.pageTitle = "A video";
        AppState.videoThumbnailUrl = HostRule.BASE + "v.jpg";
        AppState.videoPageUrl = HostRule.BASE + "v.html";
        AppState.endPointName = "fbEndPoint";
        // Each pair is an activity's simple class name and the event name it must log. They differ
        // for most screens; for example, Browser logs "BrowserActivity".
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
            // setup drives create, start and resume, and the looper idle then runs anything those
            // steps posted.
            Robolectric.buildActivity(screenClass(screen[0])).setup();
            ShadowLooper.idleMainLooper();
            expected.add(screen[1]);
        }
        // DownloadedFilesActivity has no entry above. It is reached only by clicking the saved
        // button on DownloadsTab and then letting a second of looper time pass.
        DownloadsTab downloads = Robolectric.buildActivity(DownloadsTab.class).setup().get();
        downloads.getBinding().btnSaved.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        expected.add("DownloadedFilesActivity");

        List<String> logged = new ArrayList<>();
        // The list is read under its own monitor, so additions made under the same lock cannot
        // interleave with the iteration.
        synchronized (FirebaseAnalytics.loggedEvents) {
            for (Pair<String, Bundle> event : FirebaseAnalytics.loggedEvents) {
                logged.add(event.first);
                // Each event must carry its own name under the bundle's "message" key.
                assertEquals(event.first, event.second.getString("message"));
            }
        }
        // containsAll ignores order and extra events. The logged list is passed as the failure
        // message, so a miss shows what did arrive.
        assertTrue(logged.toString(), logged.containsAll(expected));
    }

    private static Class<? extends Activity> screenClass(String name) {
        try {
            // Screens are looked up by simple name in DownloadsTab's package. A missing class
            // fails the test as an AssertionError rather than an unchecked exception.
            return Class.forName(DownloadsTab.class.getPackage().getName() + "." + name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
