/*
 * Robolectric tests of the TrendingVideos screen: each test builds the activity, drains the main
 * looper so posted and delayed work runs, then checks the grid's adapter and view holders, the
 * intents the screen started and the static ad counters. The @Before step resets static flags in
 * BillingManager, AppState, NativeAds, InterstitialAdManager and LinkUtils, because those fields
 * outlive a single activity and a single test and would carry tap counts, loaded ads or disabled
 * ads into the next one. holderAt and markOf are the shared way to reach a card: scroll, idle,
 * then read the bound holder. The last two tests start from Splash with a notification extra, and
 * from a state where the ad units are still null.
 */
package com.video.downloader.quicksave.saver.view.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdStandIn;
import com.video.downloader.quicksave.saver.HostRule;
import com.video.downloader.quicksave.saver.R;
import com.video.downloader.quicksave.saver.StartUp;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.ads.InterstitialAdManager;
import app.ads.NativeAds;
import app.billing.BillingManager;
import app.downloads.InAppPurchaseFragment;
import app.trending.NativeAdViewHolder;
import app.trending.TrendingViewHolder;
import app.util.AppState;
import app.util.LinkUtils;

/**
 * J17: the trending grid from the settings file's list (LinksCategory1, cached in preferences "links1"), and J4: a
 * launch with click_action=trendingVids lands on it.
 */
@RunWith(RobolectricTestRunner.class)
public class TrendingVideosTest {
    /**
     * Base of the trending pages: a card links to SITE + "videoN.html" and its inline player uses
     * SITE + "videoN.mp4", as the assertions below expect.
     */
    private static final String SITE = HostRule.BASE + "trending/";

    @Rule
    public HostRule host = new HostRule();

    /**
     * These fields are static, so a value left by an earlier test would change which branch the
     * next test takes; all are reset before every test.
     */
    @Before
    public void freshLaunch() {
        // App's start-up fetch brings the list into "links1"; the screen parses it on its first visit.
        StartUp.settle();
        BillingManager.subsQueried = false;
        AppState.isInitialized = false;
        AppState.nativeDisabled = false;
        AppState.interstitialsEnabled = true;
        NativeAds.nativeAdShown = false;
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.loading = false;
        // Starting the counter at 0 is why the interstitial step comes on taps 1 and 4 in
        // everyThirdCardTapGoesThroughTheInterstitial.
        LinkUtils.trendingClickCount = 0;
    }

    /**
     * Scrolls first because findViewHolderForAdapterPosition gives null for a row that is not laid
     * out; idling the main looper lets the layout pass after the scroll run.
     */
    private static RecyclerView.ViewHolder holderAt(TrendingVideos trending, int position) {
        RecyclerView grid = trending.binding.recyclerViewLinks;
        grid.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return grid.findViewHolderForAdapterPosition(position);
    }

    /**
     * Casts to TrendingViewHolder, so calling it on the ad slot (position 6) throws
     * ClassCastException. Compares the resource the drawable was created from, which tells the
     * download icon from the premium diamond.
     */
    private static int markOf(TrendingVideos trending, int position) {
        TrendingViewHolder holder = (TrendingViewHolder) holderAt(trending, position);
        return shadowOf(holder.downloadButton.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void gridShowsTheListWithAnAdAtTheSeventhPlaceAndOpensBrowserOrThePurchaseSheet() {
        // setup() takes the activity through create, start, postCreate, resume and visible; the
        // idle then runs work posted during setup before the grid is read.
        TrendingVideos trending = Robolectric.buildActivity(TrendingVideos.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView grid = trending.binding.recyclerViewLinks;
        // 9 = the eight list items plus one native ad row inserted at position 6.
        assertEquals(9, grid.getAdapter().getItemCount());

        // Positions 0-5 are items 1-6, position 6 is the ad spanning both columns, 7 and 8 are items 7 and 8.
        for (int position : new int[]{0, 1, 3, 4, 7, 8}) {
            assertEquals("item at " + position, R.drawable.ic_download, markOf(trending, position));
        }
        // Items 3 and 6 (positions 2 and 5) carry the premium mark; the rest carry the download
        // icon.
        assertEquals(R.drawable.premium_daimond, markOf(trending, 2));
        assertEquals(R.drawable.premium_daimond, markOf(trending, 5));
        assertTrue(holderAt(trending, 6) instanceof NativeAdViewHolder);
        // The ad row fills the whole row of the two-column grid, so item 7 at position 7 starts a
        // fresh row with span 1.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanSizeLookup().getSpanSize(6));
        assertEquals(1, ((GridLayoutManager) grid.getLayoutManager()).getSpanSizeLookup().getSpanSize(7));

        // A free card opens the browser at its page (the first tap goes through the interstitial step).
        ((TrendingViewHolder) holderAt(trending, 7)).cardView.performClick();
        // The one-second idle lets the delayed steps after the tap finish before the started
        // intent is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // getNextStartedActivity removes the intent it returns, so later calls only see newer
        // starts.
        Intent browser = shadowOf(trending).getNextStartedActivity();
        assertEquals(Browser.class.getName(), browser.getComponent().getClassName());
        assertEquals(SITE + "video7.html", browser.getStringExtra("UrlExtrasKey"));

        // A premium card without premium opens the purchase sheet instead.
        ((TrendingViewHolder) holderAt(trending, 2)).cardView.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Null means the premium tap started no Activity; the purchase sheet is a fragment,
        // checked next.
        assertNull(shadowOf(trending).getNextStartedActivity());
        assertTrue(trending.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof InAppPurchaseFragment));
    }

    @Test
    public void thumbnailTapPlaysTheItemsPlaylinkInPlace() {
        TrendingVideos trending = Robolectric.buildActivity(TrendingVideos.class).setup().get();
        TrendingViewHolder row = (TrendingViewHolder) holderAt(trending, 1);
        row.itemView.findViewById(R.id.thumbnailCardTrendingLinks).performClick();
        ShadowLooper.idleMainLooper();
        // Item 2 sits at position 1; its .mp4 link goes to the VideoView while the thumbnail and
        // play button hide, and no browser is opened.
        assertEquals(SITE + "video2.mp4", shadowOf(row.videoView).getVideoURIString());
        assertEquals(View.VISIBLE, row.playerContainer.getVisibility());
        assertEquals(View.GONE, row.thumbnail.getVisibility());
        assertEquals(View.GONE, row.playButton.getVisibility());
        assertNull(shadowOf(trending).getNextStartedActivity());
    }

    @Test
    public void everyThirdCardTapGoesThroughTheInterstitial() {
        TrendingVideos trending = Robolectric.buildActivity(TrendingVideos.class).setup().get();
        // The idle before the loop lets start-up work finish, so tap 1 meets the settled screen.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Every tap, including 2 and 3 which skip the interstitial step, must open video1.html;
        // only the ad count differs between taps.
        for (int tap = 1; tap <= 4; tap++) {
            // Read before each tap, so the check below counts only full-screen shows caused by
            // that tap.
            int shownBefore = AdStandIn.fullScreenAdsShown;
            ((TrendingViewHolder) holderAt(trending, 0)).cardView.performClick();
            // Two seconds covers the ad step and the delayed browser start of a tap that shows an
            // ad.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            Intent browser = shadowOf(trending).getNextStartedActivity();
            assertEquals("tap " + tap, SITE + "video1.html", browser.getStringExtra("UrlExtrasKey"));
            // Tap 1 finds no ad loaded yet and starts a load; tap 4 shows that ad before opening.
            assertEquals("tap " + tap, tap == 4 ? shownBefore + 1 : shownBefore, AdStandIn.fullScreenAdsShown);
        }
    }

    @Test
    public void urlBoxOpensBrowserWithTheAddressOrAGoogleSearch() {
        TrendingVideos trending = Robolectric.buildActivity(TrendingVideos.class).setup().get();

        trending.binding.etUrl.setText("example.com/page");
        trending.binding.btnVisitUrl.performClick();
        assertEquals("https://example.com/page", shadowOf(trending).getNextStartedActivity().getStringExtra("UrlExtrasKey"));

        // Text with spaces becomes a Google search with the spaces encoded as +; IME_ACTION_GO on
        // the box acts like the button.
        trending.binding.etUrl.setText("funny cat videos");
        trending.binding.etUrl.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("https://www.google.com/search?q=funny+cat+videos",
                shadowOf(trending).getNextStartedActivity().getStringExtra("UrlExtrasKey"));

        // A full address is passed on unchanged.
        trending.binding.etUrl.setText(SITE + "video2.html");
        trending.binding.btnVisitUrl.performClick();
        assertEquals(SITE + "video2.html", shadowOf(trending).getNextStartedActivity().getStringExtra("UrlExtrasKey"));

        // Empty text starts nothing.
        trending.binding.etUrl.setText("");
        trending.binding.btnVisitUrl.performClick();
        assertNull(shadowOf(trending).getNextStartedActivity());
    }

    @Test
    public void scrollPositionIsKeptForTheNextVisit() {
        ActivityController<TrendingVideos> controller = Robolectric.buildActivity(TrendingVideos.class).setup();
        TrendingVideos trending = controller.get();
        // Scrolling to the last item (8) makes the first visible position greater than 0, so the
        // restore check below is meaningful.
        holderAt(trending, 8);
        int first = ((GridLayoutManager) trending.binding.recyclerViewLinks.getLayoutManager()).findFirstVisibleItemPosition();
        assertTrue(first > 0);
        // Pausing writes the first visible position to preferences "AllVideoDownloader" under
        // "scroll_position"; -1 is only the default of the read.
        controller.pause();
        assertEquals(first, trending.getSharedPreferences("AllVideoDownloader", 0).getInt("scroll_position", -1));
        // Destroying the first instance makes the next build a fresh activity that must read the
        // saved value.
        controller.stop().destroy();

        // Opened again, the grid starts at the top and is brought back to the saved item on resume.
        TrendingVideos again = Robolectric.buildActivity(TrendingVideos.class).setup().get();
        ShadowLooper.idleMainLooper();
        GridLayoutManager layout = (GridLayoutManager) again.binding.recyclerViewLinks.getLayoutManager();
        assertTrue(layout.findFirstVisibleItemPosition() > 0);
        // The saved item only has to lie in the visible range, not at the top.
        assertTrue(layout.findFirstVisibleItemPosition() <= first && first <= layout.findLastVisibleItemPosition());
    }

    @Test
    public void homeScreenTrendingCardOpensTrending() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        main.binding.trendingLinksCard.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TrendingVideos.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void notificationLaunchLandsOnTrendingWhichShowsTheNotificationInterstitial() {
        Intent notification = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), Splash.class).putExtra("click_action", "trendingVids");
        Splash splash = Robolectric.buildActivity(Splash.class, notification).create().start().postCreate(null).resume().get();
        // The 600 ms idle lets Splash start TrendingVideos; the check after it shows MainActivity
        // was not started within that time.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(TrendingVideos.class.getName(), next.getComponent().getClassName());
        // Not also the home screen: the delayed step to MainActivity belongs to the other branch.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Splash leaves AppState.isSyncing set, the same state the last test sets by hand.
        assertTrue(AppState.isSyncing);

        int shownBefore = AdStandIn.fullScreenAdsShown;
        // Built from the very intent Splash sent, so click_action=trendingVids reaches
        // TrendingVideos, which must show one full-screen ad within two seconds.
        TrendingVideos trending = Robolectric.buildActivity(TrendingVideos.class, next).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNotNull(trending.binding.recyclerViewLinks.getAdapter());
        assertEquals(shownBefore + 1, AdStandIn.fullScreenAdsShown);
    }

    @Test
    public void notificationLaunchBeforeTheConfigArrivesStillShowsTheCachedList() {
        // A cold start from a notification: the list is in "links1" from an earlier run, the ad units are not in yet.
        AppState.bannerAdUnit = null;
        AppState.notificationInterstitialAdUnit = null;
        AppState.nativeTrendingAdUnit = null;
        // Null ad units with isSyncing true copy a notification launch that arrives before the
        // settings.
        AppState.isSyncing = true;
        TrendingVideos trending = Robolectric.buildActivity(TrendingVideos.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Still 9 rows with the ad row at position 6: the list comes from "links1" and the ad slot
        // stays even without a native ad unit.
        assertEquals(9, trending.binding.recyclerViewLinks.getAdapter().getItemCount());
        assertTrue(holderAt(trending, 6) instanceof NativeAdViewHolder);
    }
}
