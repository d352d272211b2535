/*
 * Tests Splash from launch onward: its layout, the timed and button-driven moves to MainActivity,
 * and what the remote-config result triggers. A successful config fetch sets the API base, asks
 * for consent once and starts loading the app-open ad; a failed fetch skips both but still lets
 * the home screen open. Time is driven by ShadowLooper, so each step idles the main looper for a
 * set span before checking. The static counters and flags in AppState, UserMessagingPlatform and
 * FirebaseRemoteConfig are read and set directly.
 */
package com.video.downloader.quicksave.saver.view.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.video.downloader.quicksave.saver.App;
import com.video.downloader.quicksave.saver.HostRule;
import com.video.downloader.quicksave.saver.R;
import com.video.downloader.quicksave.saver.StartUp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.util.AppState;
import shared.ConfigUtils;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Rule
    public HostRule host = new HostRule();

    private static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), Splash.class);
    }

    /**
     * Holds the list's lock while streaming it, and matches on each logged entry's first element.
     */
    private static boolean logged(String event) {
        synchronized (FirebaseAnalytics.loggedEvents) {
            return FirebaseAnalytics.loggedEvents.stream().anyMatch(e -> e.first.equals(event));
        }
    }

    @Test
    public void launcherIntentStartsAppAndShowsSplash() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), Splash.class);
        Splash splash = Robolectric.buildActivity(Splash.class, launcher).setup().get();

        assertNotNull(splash.binding);
        // The binding's root must be the view set as the content, not a second inflation of the
        // layout.
        assertSame(splash.binding.getRoot(), ((android.view.ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(splash.binding.ivIcon.isShown());
        assertTrue(splash.binding.btnContinue.getVisibility() != View.GONE);
        assertNotNull(splash.binding.lottieAnimationView);
        assertNotNull(splash.binding.shimmerLayoutSplash);
        // The ad placeholder's binding roots at its shimmer layout.
        assertSame(splash.findViewById(R.id.shimmerLayout), splash.binding.shimmerLayout.getRoot());
    }

    @Test
    public void launchGoesOnToMainActivityAfterHalfASecondAndItStartsItsLoaders() {
        StartUp.settle();
        // Built up to resumed only: making the window visible lets the clock run on.
        Splash splash = Robolectric.buildActivity(Splash.class, launcher()).create().start().postCreate(null).resume().get();
        // After 400 ms nothing has started and after 600 ms MainActivity has, so the timed move
        // falls between the two.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Cleared first so the checks below see what this MainActivity's own loaders produce.
        AppState.fetchInProgress = false;
        AppState.trendingCategory = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(logged("MainActivity"));
        // MainActivity registers itself as the config callback when it starts.
        assertSame(main, ConfigUtils.booleanCallback);
        // UpdateLoadingViewsCoroutine: no fetch is running, so the download icon shows and the animation is gone.
        assertEquals(View.VISIBLE, main.binding.ivDownloadIcon.getVisibility());
        assertEquals(View.GONE, main.binding.lottieAnimationView.getVisibility());
        // TrendingCategoryLoader: with the ad units in, an empty category title is filled from the resources.
        assertEquals(main.getString(com.video.downloader.quicksave.saver.R.string.trending_category), AppState.trendingCategory);
    }

    @Test
    public void continueButtonOpensMainActivityAtOnce() {
        StartUp.settle();
        Splash splash = Robolectric.buildActivity(Splash.class, launcher()).setup().get();
        shadowOf(splash).clearNextStartedActivities();
        splash.binding.btnContinue.performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void configResultAsksForConsentOnceAndLoadsTheAppOpenAd() {
        StartUp.settle();
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class, launcher()).setup();
        Splash splash = controller.get();
        // 100 ms is enough for the config answer to set configFetched and apiBaseUrl.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(AppState.configFetched);
        assertEquals(HostRule.BASE, AppState.apiBaseUrl);
        assertTrue(splash.consentRequested);
        // Exactly one consent update request, and a consent manager held by Splash.
        assertEquals(1, UserMessagingPlatform.consentInfoUpdateRequests);
        assertNotNull(splash.consentManager);
        // Consent gathered (the stand-in needs no form): the app-open ad starts loading.
        assertNotNull(App.appOpenAdManager.appOpenAd);

        // A later config answer (the resume asks again while the config is missing) asks nothing more.
        AppState.configFetched = false;
        // Pausing and resuming makes Splash fetch the config again; consentRequested stays true,
        // so the request count stays at 1.
        controller.pause().resume();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(AppState.configFetched);
        assertEquals(1, UserMessagingPlatform.consentInfoUpdateRequests);
    }

    @Test
    public void failedConfigFetchSkipsConsentButStillOpensMainActivity() {
        // Set before StartUp.settle so the fetch at start-up fails as well.
        FirebaseRemoteConfig.failFetchForTest = true;
        StartUp.settle();
        AppState.apiBaseUrl = null;
        Splash splash = Robolectric.buildActivity(Splash.class, launcher()).setup().get();
        // The fetch fails, so there is no config, no consent request and no app-open ad, yet
        // MainActivity is still started after 600 ms.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertFalse(AppState.configFetched);
        assertNull(AppState.apiBaseUrl);
        assertFalse(splash.consentRequested);
        assertEquals(0, UserMessagingPlatform.consentInfoUpdateRequests);
        assertNull(App.appOpenAdManager.appOpenAd);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The ad units and the trending image never came: the home screen opens all the same.
        AppState.bannerAdUnit = null;
        AppState.nativeAdUnit = null;
        AppState.trendingButtonImageUrl = null;
        Robolectric.buildActivity(MainActivity.class, next).setup();
        ShadowLooper.idleMainLooper();
        assertTrue(logged("MainActivity"));
    }
}
