/*
 * Robolectric tests of the ad flows: the home banner and native ad, the house ad after a failed
 * load, an interstitial before navigation, the app-open ad on a return to the foreground, and the
 * remote switches that turn each kind of ad off. Each test calls AppReady.await first and runs
 * AppReady.idle or idleFor after each action, so that posted ad callbacks finish before the
 * asserts. The tests force failures and count full-screen ads through AdStandIn's static failLoads
 * switch and fullScreenAdsShown counter.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdStandIn;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.video.downloader.quicksave.saver.App;
import com.video.downloader.quicksave.saver.AppReady;
import com.video.downloader.quicksave.saver.HostRule;
import com.video.downloader.quicksave.saver.R;
import com.video.downloader.quicksave.saver.utils.AntiTheftAdView;
import com.video.downloader.quicksave.saver.view.ui.activities.DownloadDetails;
import com.video.downloader.quicksave.saver.view.ui.activities.DownloadsTab;
import com.video.downloader.quicksave.saver.view.ui.activities.Help;
import com.video.downloader.quicksave.saver.view.ui.activities.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

import app.util.AppState;
import dialogs.DialogHolder;
import kotlin.Unit;

/**
 * The qualifier sets the width and height in dp, so layouts and ad sizes resolve the same way on
 * every run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AdsTest {
    @Rule
    public HostRule host = new HostRule();

    /**
     * Looks only at direct children and returns the first NativeAdView it finds, or null, so an ad
     * view nested deeper is not found.
     */
    private static NativeAdView nativeAdIn(ViewGroup frame) {
        for (int i = 0; i < frame.getChildCount(); i++) {
            if (frame.getChildAt(i) instanceof NativeAdView) {
                return (NativeAdView) frame.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void homeShowsBannerAndNativeAdAndLaterScreensStillGetTheirNative() {
        AppReady.await();
        // setup() drives the activity through create, start, resume and visible in a single call.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppReady.idle();

        FrameLayout bannerFrame = main.binding.bannerAdViewContainer;
        // Assumes the AdView is the container's first child and that its own first child is the
        // "Ad" label; any other layout fails with ClassCastException.
        AdView banner = (AdView) bannerFrame.getChildAt(0);
        assertEquals("Ad", ((TextView) banner.getChildAt(0)).getText().toString());
        NativeAdView nativeAd = nativeAdIn(main.binding.nativeAdFrameLayout);
        assertNotNull("the home screen shows the native ad", nativeAd);
        assertEquals("Test Ad", ((TextView) nativeAd.getHeadlineView()).getText().toString());
        // With the native ad shown, the house ad stays hidden, and the next test checks the
        // reverse case.
        assertEquals(View.GONE, main.binding.antiTheftAdLayout.getVisibility());

        // The home native ad does not hold the latch of the other screens' native ads.
        Help help = Robolectric.buildActivity(Help.class).setup().get();
        AppReady.idle();
        assertNotNull("Help shows its native ad after the home screen's", nativeAdIn(help.binding.nativeAdFrameLayout));
    }

    @Test
    public void failedNativeLoadShowsHouseAdWhoseButtonLeadsToTheStore() {
        AppReady.await();
        // Set before the activity is built, so the very first native load already fails.
        AdStandIn.failLoads = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppReady.idle();

        AntiTheftAdView houseAd = main.binding.antiTheftAdLayout;
        assertEquals(View.VISIBLE, houseAd.getVisibility());
        assertEquals("Don't Touch My Phone AntiTheft", houseAd.binding.adHeadlineAntiTheft.getText().toString());
        // The house ad takes the place of the native ad, and no native ad view is added to its
        // frame.
        assertNull(nativeAdIn(main.binding.nativeAdFrameLayout));

        // The call-to-action first opens a confirmation dialog instead of leaving the app.
        houseAd.binding.btnCtaAntiTheft.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnOkayAntitheftDialog).performClick();
        // getNextStartedActivity removes the intent from Robolectric's queue, so each started
        // activity is checked only once.
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=com.phone.touch.theft.detection", store.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void interstitialShowsBeforeDownloadsTabAfterDownloadAndItsDismissalGoesOn() {
        // await returns the Application, which serves as the context of the explicit intent below.
        android.app.Application app = AppReady.await();
        // The share path reads these AppState fields, so they are set before the activity is
        // built.
        AppState.videoLinks = new ArrayList<>(Arrays.asList("http://127.0.0.1:8089/clip.mp4"));
        AppState.videoPageUrl = "http://127.0.0.1:8089/clip.html";
        AppState.pageTitle = "Clip";
        AppState.videoThumbnailUrl = "http://127.0.0.1:8089/clip.jpg";
        Intent shared = new Intent().putExtra("FragmentName", "comingFromSharingIntent");
        ActivityController<DownloadDetails> controller = Robolectric.buildActivity(DownloadDetails.class,
                shared.setClass(app, DownloadDetails.class)).setup();
        DownloadDetails details = controller.get();
        AppReady.idle();
        assertNotNull("a details screen opened from a share preloads an interstitial", InterstitialAdManager.interstitialAd);

        details.binding.cardDownload.performClick();
        AppReady.idle();
        // The "ad is loading" dialog comes first, the navigation waits for the ad.
        assertTrue(DialogHolder.dialog.isShowing());
        // peek leaves the queue unchanged, and null means no screen has started while the dialog
        // is showing.
        assertNull(shadowOf(details).peekNextStartedActivity());

        // After 1000 ms of looper time the ad has been shown once, and its dismissal has started
        // DownloadsTab.
        AppReady.idleFor(1000);
        assertEquals(1, AdStandIn.fullScreenAdsShown);
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(DownloadsTab.class.getName(), next.getComponent().getClassName());
        assertTrue(details.isFinishing());
        // A null holder shows that the loading dialog was cleared and not merely hidden.
        assertNull(DialogHolder.dialog);
        // After an interstitial, the next ones wait for the interDelay pause.
        assertFalse(AppState.interstitialsEnabled);
        // Exactly interstitialDelay ms later, the pause is over.
        AppReady.idleFor(AppState.interstitialDelay);
        assertTrue(AppState.interstitialsEnabled);
    }

    @Test
    public void aCachedInterstitialThatNoScreenCanShowLetsTheStepGoOn() {
        AppReady.await();
        Help help = Robolectric.buildActivity(Help.class).setup().get();
        // Loads through the app's InterstitialLoadCallback, so a successful load is cached in
        // InterstitialAdManager.interstitialAd.
        InterstitialAd.load(help, AppState.interstitialAdUnit, new AdRequest.Builder().build(), new InterstitialLoadCallback(help, 1));
        AppReady.idle();
        assertNotNull(InterstitialAdManager.interstitialAd);

        // Finishing the only screen leaves no activity that can show the cached ad.
        help.finish();
        // Uses a one-element array because a Java lambda can only capture effectively final
        // locals.
        boolean[] wentOn = {false};
        InterstitialAdManager.showInterstitial(help, () -> {
            wentOn[0] = true;
            return Unit.INSTANCE;
        });
        AppReady.idle();
        assertTrue("the caller's step runs without the ad", wentOn[0]);
        // The step ran, yet no full-screen ad was shown.
        assertEquals(0, AdStandIn.fullScreenAdsShown);
    }

    @Test
    public void appOpenAdShowsWhenTheAppComesBackToTheForeground() {
        AppReady.await();
        // The host's part: Android runs the manifest's start-up provider when the process starts.
        Robolectric.setupContentProvider(InitializationProvider.class);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppReady.idle();
        assertEquals(0, AdStandIn.fullScreenAdsShown);
        assertNotNull("the first start loads an app-open ad for later", App.appOpenAdManager.appOpenAd);

        // ProcessLifecycleOwner reports a stop only after a short delay, so the 1000 ms lets that
        // delay pass before the app comes back.
        controller.pause().stop();
        AppReady.idleFor(1000);
        // Bringing the activity back fires the process onStart, which shows the ad that was loaded
        // at the first start.
        controller.restart().start().resume();
        AppReady.idle();
        assertEquals(1, AdStandIn.fullScreenAdsShown);
        // The flag is false again, so the ad was dismissed as well as shown.
        assertFalse(AppOpenAdManager.isShowingAd);
    }

    @Test
    public void remoteConfigSwitchesTurnEachAdKindOff() {
        App app = (App) AppReady.await();
        // The fields Remote Config's disableNative, disableMainBanner, disableBanner, disableInterstitial and
        // disableAppOpen are written to.
        AppState.nativeDisabled = true;
        AppState.mainBannerDisabled = true;
        AppState.bannerDisabled = true;
        AppState.interstitialDisabled = true;
        AppState.appOpenDisabled = true;
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Help help = Robolectric.buildActivity(Help.class).setup().get();
        InterstitialAd.load(help, AppState.interstitialAdUnit, new AdRequest.Builder().build(), new InterstitialLoadCallback(help, 1));
        AppReady.idle();

        // Every frame is empty: no banner and no native ad was added, either on the home screen or
        // on Help.
        assertEquals(0, home.binding.bannerAdViewContainer.getChildCount());
        assertEquals(0, home.binding.nativeAdFrameLayout.getChildCount());
        assertEquals(0, help.binding.bannerAdViewContainer.getChildCount());
        assertEquals(0, help.binding.nativeAdFrameLayout.getChildCount());
        // Three skip clicks, one for each page, take Help to its last step, which starts
        // MainActivity.
        for (int page = 0; page < 3; page++) {
            help.binding.btnSkip2.performClick();
        }
        AppReady.idleFor(2000);
        assertEquals(MainActivity.class.getName(), shadowOf(help).getNextStartedActivity().getComponent().getClassName());
        // Called directly rather than by cycling an activity, so the app-open path runs exactly
        // once while its switch is on.
        app.appLifecycleObserver.onStart(ProcessLifecycleOwner.get());
        AppReady.idle();
        // No app-open ad was loaded, and no full-screen ad of any kind was shown.
        assertNull(App.appOpenAdManager.appOpenAd);
        assertEquals(0, AdStandIn.fullScreenAdsShown);
    }
}
