/*
 * Tests the three-page Help walkthrough and the first-launch path from Splash through Help to
 * MainActivity. The first test walks the pages with the cards and the Next button, then checks
 * that finishing waits for a loaded interstitial before going home. The second test removes the
 * new-user flag, launches Splash and follows the intents from one activity to the next, building
 * each screen from the intent the previous one started. It then launches Splash again to check
 * that a user who has already walked Help is sent straight home.
 */
package com.video.downloader.quicksave.saver.view.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdStandIn;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.video.downloader.quicksave.saver.AppReady;
import com.video.downloader.quicksave.saver.HostRule;
import com.video.downloader.quicksave.saver.R;
import com.video.downloader.quicksave.saver.StartUp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.ads.InterstitialLoadCallback;
import app.util.AppState;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {
    @Rule
    public HostRule host = new HostRule();

    @Test
    public void helpPagesWalkedToTheEndGoHomeThroughTheInterstitial() {
        // AppReady.await must come before building Help, so the app's start-up work has finished
        // before the screen runs.
        AppReady.await();
        Help help = Robolectric.buildActivity(Help.class).setup().get();
        AppReady.idle();
        ViewPager pager = help.binding.viewPager;
        assertEquals(3, pager.getAdapter().getCount());
        // The dots indicator holds one child per page, so its count must match the adapter's three
        // pages.
        assertEquals(3, ((ViewGroup) help.binding.dotsIndicator.getChildAt(0)).getChildCount());

        // The three cards jump to their pages.
        help.binding.btnBrowserDownload.performClick();
        assertEquals(2, pager.getCurrentItem());
        help.binding.btnSharingDownload.performClick();
        assertEquals(1, pager.getCurrentItem());
        help.binding.btnDirectDownload.performClick();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(help.getString(R.string.direct_download1), help.binding.tvActivityName.getText().toString());

        // Next walks on; its label turns to finish on the last page.
        help.binding.btnSkip2.performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(help.getString(R.string.download_by_sharing1), help.binding.tvActivityName.getText().toString());
        help.binding.btnSkip2.performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(help.getString(R.string.browse_download), help.binding.tvActivityName.getText().toString());
        assertEquals(help.getString(R.string.finish), help.binding.tvSkip.getText().toString());

        // An interstitial is ready, as after an earlier screen's load.
        InterstitialAd.load(help, AppState.interstitialAdUnit, new AdRequest.Builder().build(), new InterstitialLoadCallback(help, 1));
        AppReady.idle();
        help.binding.btnSkip2.performClick();
        AppReady.idle();
        // peekNextStartedActivity leaves the queue untouched, so the later getNextStartedActivity
        // still returns the home intent.
        assertNull("the home screen waits for the ad", shadowOf(help).peekNextStartedActivity());
        // After 1000 ms the ad has been shown once, MainActivity has been started, Help is
        // finishing and "firstUser" has been written true.
        AppReady.idleFor(1000);
        assertEquals(1, AdStandIn.fullScreenAdsShown);
        Intent home = shadowOf(help).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(help.isFinishing());
        assertTrue(help.getSharedPreferences("AllVideoDownloader", 0).getBoolean("firstUser", false));
    }

    @Test
    public void firstLaunchShowsTheHelpPagesThenTheHomeScreenAsksForPrivacyConsent() {
        // StartUp.settle is needed before launching Splash by hand, because the launch reads
        // start-up state.
        StartUp.settle();
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("AllVideoDownloader", 0);
        // A fresh install: isItNewUser was never written.
        prefs.edit().remove("isItNewUser").commit();
        AppState.privacyDontShowAgain = false;
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), Splash.class);
        Splash splash = Robolectric.buildActivity(Splash.class, launcher).create().start().postCreate(null).resume().get();
        // Splash moves on after a delay; 600 ms is enough for it to start Help.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        Intent toHelp = shadowOf(splash).getNextStartedActivity();
        assertEquals(Help.class.getName(), toHelp.getComponent().getClassName());
        assertEquals("ComingFromSplash", toHelp.getStringExtra("FragmentName"));

        Help help = Robolectric.buildActivity(Help.class, toHelp).setup().get();
        AppReady.idle();
        // Starting on page 0, two clicks reach page 2 and the third finishes, which is why the
        // loop runs three times.
        for (int page = 0; page < 3; page++) {
            help.binding.btnSkip2.performClick();
        }
        AppReady.idleFor(1000);
        Intent home = shadowOf(help).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("ComingFromSplash", home.getStringExtra("FragmentName"));
        // Finishing Help writes isItNewUser false, which is what sends the later launch straight
        // home.
        assertFalse(prefs.getBoolean("isItNewUser", true));

        // The "ComingFromSplash" marker carried on to MainActivity makes this first start show the
        // privacy dialog.
        Robolectric.buildActivity(MainActivity.class, home).setup();
        AppReady.idle();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue("the first start shows the privacy dialog", privacy.isShowing());
        privacy.findViewById(R.id.btnContinue).performClick();
        assertTrue("unticked, continue does not pass it", privacy.isShowing());

        // Help walked once, a later launch goes straight home.
        Splash again = Robolectric.buildActivity(Splash.class, launcher).setup().get();
        // Setup may already have queued intents, so they are cleared to leave only the one from
        // the Continue click.
        shadowOf(again).clearNextStartedActivities();
        again.binding.btnContinue.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
