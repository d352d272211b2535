/*
 * Checks the exit screen's buttons and its Back path after AppReady.await lets the app finish
 * starting. The first test reads the native ad placed on the screen, then drives share, privacy,
 * the two ratings and the exit card. It uses RateShareTest's shared checks and replaces the JVM's
 * SecurityManager only around the exit click, so the process end becomes an exception it can
 * catch. The second test loads an interstitial first and shows that Back waits for it before going
 * home.
 */
package com.video.downloader.quicksave.saver.view.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Process;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdStandIn;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.video.downloader.quicksave.saver.AppReady;
import com.video.downloader.quicksave.saver.HostRule;
import com.video.downloader.quicksave.saver.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.security.Permission;

import app.ads.InterstitialLoadCallback;
import app.util.AppState;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {
    @Rule
    public HostRule host = new HostRule();

    @Test
    public void exitScreenSharesShowsPrivacyRatesAndLeavesTheApp() {
        AppReady.await();
        Exit exit = Robolectric.buildActivity(Exit.class).setup().get();
        AppReady.idle();
        // The native ad view is the first child of its container, and its headline must read Test
        // Ad.
        NativeAdView nativeAd = (NativeAdView) exit.getBinding().nativeAdContainerParent.getChildAt(0);
        assertEquals("Test Ad", ((TextView) nativeAd.getHeadlineView()).getText().toString());

        exit.getBinding().shareCard.performClick();
        RateShareTest.assertSharesStoreLink(exit);
        exit.getBinding().privacyCard.performClick();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        // The second checkbox text in the privacy dialog opens PrivacyPolicyWebView.
        privacy.findViewById(R.id.tvPrivacyTextCheckBox2).performClick();
        assertEquals(PrivacyPolicyWebView.class.getName(),
                shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
        // A terrible rating sends feedback mail whose body is TERRIBLE, while a good rating opens
        // the store page.
        exit.getBinding().terribleRatingImage.performClick();
        assertEquals("TERRIBLE", RateShareTest.feedbackMail(exit).getStringExtra(Intent.EXTRA_TEXT));
        exit.getBinding().goodRatingImage.performClick();
        RateShareTest.assertStorePage(exit);

        // The exit card goes to the launcher and ends the process; the host's exit is held back here.
        SecurityManager previous = System.getSecurityManager();
        // checkPermission is left empty so every other check passes, including putting the
        // previous manager back. Only checkExit throws, with the exit status in the message, which
        // the catch compares with exit 0.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            exit.getBinding().exitCard.performClick();
            // Reached only if the click returns without calling System.exit.
            fail("the exit card ends the process");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        // The launcher intent and the process kill were recorded before exit was called, so they
        // can be read after the exception.
        Intent launcher = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, launcher.getAction());
        assertTrue(launcher.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertTrue(exit.isFinishing());
    }

    @Test
    public void backFromExitGoesHomeThroughTheInterstitial() {
        AppReady.await();
        Exit exit = Robolectric.buildActivity(Exit.class).setup().get();
        // The ad is loaded before Back, so there is one ready to show when Back is pressed.
        InterstitialAd.load(exit, AppState.interstitialAdUnit, new AdRequest.Builder().build(), new InterstitialLoadCallback(exit, 1));
        AppReady.idle();

        exit.getOnBackPressedDispatcher().onBackPressed();
        AppReady.idle();
        // Right after Back, no activity has been started yet, because going home follows the ad.
        assertNull("the home screen waits for the ad", shadowOf(exit).peekNextStartedActivity());
        // After 1000 more milliseconds of looper time, one full-screen ad has been counted and
        // MainActivity has started.
        AppReady.idleFor(1000);
        assertEquals(1, AdStandIn.fullScreenAdsShown);
        assertEquals(MainActivity.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(exit.isFinishing());
    }
}
