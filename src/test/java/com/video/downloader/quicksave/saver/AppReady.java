/*
 * Resets the static flags that the ad, dialog, billing and app-state classes keep between tests.
 * It then runs the app's config apply again and drives the main looper until the config is fetched
 * and billing is connected, ready and holding product details. idle and idleFor are the looper
 * helpers this wait uses, and tests call them afterwards. await blocks the calling test thread
 * while it idles the Robolectric main looper.
 */
package com.video.downloader.quicksave.saver;

import static org.junit.Assert.fail;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.ads.AppOpenAdManager;
import app.ads.BannerAds;
import app.ads.InterstitialAdManager;
import app.ads.NativeAds;
import app.billing.BillingManager;
import app.util.AppState;
import dialogs.DialogHolder;
import shared.ConfigUtils;

/**
 * Brings a test's App to where a launch leaves it: the remote config applied (fetched again through the app's own
 * ConfigUtils.applyConfig, so values an earlier test changed come back) and billing connected with its product
 * details. The ad and premium latches are statics that outlive a test, so they are put back to a new process's values.
 */
public final class AppReady {
    private AppReady() {
    }

    public static Application await() {
        Application app = RuntimeEnvironment.getApplication();
        // Cleared before the config apply so this flag from an earlier test cannot carry into this
        // one.
        BillingManager.subsQueried = false;
        NativeAds.nativeAdShown = false;
        NativeAds.nativeAdRequested = false;
        NativeAds.nativeAd = null;
        NativeAds.nativeAdSecondary = null;
        BannerAds.bannerLoaded = false;
        BannerAds.bannerView = null;
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.loading = false;
        AppOpenAdManager.isShowingAd = false;
        DialogHolder.dialog = null;
        DialogHolder.isShowing = false;
        AppState.interstitialsEnabled = true;
        AppState.isOffline = false;
        AppState.countdownEnabled = true;
        AppState.privacyDontShowAgain = false;
        AppState.noNetworkOpen = 0;
        AppState.fetchInProgress = false;
        AppState.isSyncing = false;
        // Both fetch flags are cleared before applyConfig so the loop below can only be satisfied
        // by this call's fetch, not by a value left from an earlier test.
        AppState.configFetched = false;
        ConfigUtils.configFetchInProgress = false;
        ConfigUtils.applyConfig(app);
        // This is a real-time deadline of twenty seconds. Each pass sleeps about 50 ms inside
        // idle, so roughly 400 passes run before the test fails.
        long end = System.currentTimeMillis() + 20_000;
        while (!(AppState.configFetched && BillingManager.connected && BillingManager.firstSubDetails != null
                && BillingManager.billingClient != null && BillingManager.billingClient.isReady())) {
            if (System.currentTimeMillis() > end) {
                fail("the app's start-up did not apply the remote config and connect billing");
            }
            idle();
        }
        // One more round after the condition holds lets callbacks queued by the last step run
        // before the caller uses the app.
        idle();
        return app;
    }

    /** Lets the main looper run what is due, and background work (the app's IO coroutines) catch up. */
    public static void idle() {
        // Five rounds with a 10 ms sleep each. Idling the main looper alone would not give
        // background threads time to post their results; the sleeps do, and the next round runs
        // what they posted. An interrupt is flagged again instead of being swallowed.
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Lets the main looper's clock run on, as time passing on a device would. */
    public static void idleFor(long millis) {
        // Moves the looper clock forward and runs the delayed messages due within that span; for
        // example, idleFor(3000) fires a postDelayed of three seconds. The idle after it picks up
        // work those messages hand to other threads.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
        idle();
    }
}
