package com.video.downloader.quicksave.saver.view.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdStandIn;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.video.downloader.quicksave.saver.AppReady;
import com.video.downloader.quicksave.saver.HostRule;
import com.video.downloader.quicksave.saver.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads2.InterstitialLoadCallback;
import app.util.AppState;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {
    @Rule
    public HostRule host = new HostRule();

    @Test
    public void helpPagesWalkedToTheEndGoHomeThroughTheInterstitial() {
        AppReady.await();
        Help help = Robolectric.buildActivity(Help.class).setup().get();
        AppReady.idle();
        ViewPager pager = help.binding.viewPager;
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, ((ViewGroup) help.binding.dotsIndicator.getChildAt(0)).getChildCount());

        // The three cards jump to their pages.
        help.binding.cardOne.performClick();
        assertEquals(2, pager.getCurrentItem());
        help.binding.cardThree.performClick();
        assertEquals(1, pager.getCurrentItem());
        help.binding.cardTwo.performClick();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(help.getString(R.string.direct_download1), help.binding.textOne.getText().toString());

        // Next walks on; its label turns to finish on the last page.
        help.binding.cardFour.performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(help.getString(R.string.download_by_sharing1), help.binding.textOne.getText().toString());
        help.binding.cardFour.performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(help.getString(R.string.browse_download), help.binding.textOne.getText().toString());
        assertEquals(help.getString(R.string.finish), help.binding.textFive.getText().toString());

        // An interstitial is ready, as after an earlier screen's load.
        InterstitialAd.load(help, AppState.proxyHost, new AdRequest.Builder().build(), new InterstitialLoadCallback(help, 1));
        AppReady.idle();
        help.binding.cardFour.performClick();
        AppReady.idle();
        assertNull("the home screen waits for the ad", shadowOf(help).peekNextStartedActivity());
        AppReady.idleFor(1000);
        assertEquals(1, AdStandIn.fullScreenAdsShown);
        Intent home = shadowOf(help).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(help.isFinishing());
        assertTrue(help.getSharedPreferences("AllVideoDownloader", 0).getBoolean("firstUser", false));
    }
}
