/*
 * Checks the premium purchase sheet from the screens that open it: the home screen's remove-ads
 * card, a premium trending item, a recorded purchase and its effect on ads, and the price
 * arithmetic in formatPrice. Each flow waits for startup with AppReady.await, builds the activity,
 * and advances the main looper with AppReady.idle or idleFor after each action before asserting.
 * The sheet is found by scanning the activity's fragments, and results are read from static state
 * of the billing and ad classes.
 */
package app.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.AdStandIn;
import com.video.downloader.quicksave.saver.App;
import com.video.downloader.quicksave.saver.AppReady;
import com.video.downloader.quicksave.saver.HostRule;
import com.video.downloader.quicksave.saver.R;
import com.video.downloader.quicksave.saver.view.ui.activities.Help;
import com.video.downloader.quicksave.saver.view.ui.activities.MainActivity;
import com.video.downloader.quicksave.saver.view.ui.activities.TrendingVideos;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ads.BannerAds;
import app.ads.InterstitialAdManager;
import app.billing.BillingManager;

@RunWith(RobolectricTestRunner.class)
public class InAppPurchaseFragmentTest {
    @Rule
    public HostRule host = new HostRule();

    /**
     * Returns the first InAppPurchaseFragment among the activity's fragments, or null when none
     * was added, so callers can assert not-null with their own message.
     */
    private static InAppPurchaseFragment sheetOf(FragmentActivity activity) {
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof InAppPurchaseFragment) {
                return (InAppPurchaseFragment) fragment;
            }
        }
        return null;
    }

    private static String text(InAppPurchaseFragment sheet, int id) {
        // Reads through the sheet's binding root, so the sheet's view must already have been
        // created.
        return ((TextView) sheet.binding.getRoot().findViewById(id)).getText().toString();
    }

    @Test
    public void removeAdsCardOpensSheetWithPlansAndBuyingEndsUnpaid() {
        AppReady.await();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppReady.idle();

        main.findViewById(R.id.cvRemoveAds).performClick();
        AppReady.idle();

        InAppPurchaseFragment sheet = sheetOf(main);
        assertNotNull("the remove-ads card opens the premium sheet", sheet);
        assertTrue(sheet.getDialog().isShowing());
        // The plans with Play's prices, and beside each the "original" price 20% above it.
        assertEquals("$1.99 \n /Week", text(sheet, R.id.tvWeeklyPrice));
        assertEquals("$4.99 \n /Month", text(sheet, R.id.tvMonthlyPrice));
        assertEquals("$29.99 \n /Year", text(sheet, R.id.tvYearlyPrice));
        // 1.99 × 1.2 = 2.388, shown as 2.39; 4.99 × 1.2 = 5.988, shown as 5.99; 29.99 × 1.2 =
        // 35.988, shown as 35.99.
        assertEquals("$ 2.39", text(sheet, R.id.tvWeeklyDiscount));
        assertEquals("$ 5.99", text(sheet, R.id.tvMonthlyDiscount));
        assertEquals("$ 35.99", text(sheet, R.id.tvYearlyDiscount));

        // firstCard selects the monthly plan, as monthlySelected confirms; the fourthCard click
        // then starts the purchase, and 1500 ms of idling lets the billing answer arrive.
        sheet.binding.firstCard.performClick();
        assertTrue(sheet.monthlySelected);
        sheet.binding.fourthCard.performClick();
        AppReady.idleFor(1500);

        // The flow was launched (a refused launch would toast) and Play answers that nothing was paid: no
        // premium, and the home screen keeps its ads.
        assertEquals(0, ShadowToast.shownToastCount());
        // subsQueried stays false because no purchase was recorded; the third test shows it turns
        // true once one is.
        assertFalse(BillingManager.subsQueried);
        assertTrue(sheet.getDialog().isShowing());
        assertNotNull(BannerAds.bannerView);
        assertEquals(View.VISIBLE, main.binding.bannerAdParentLayout.getVisibility());

        // Closing waits for the sheet's 3 s countdown.
        sheet.binding.fourthIcon.performClick();
        // The first close click comes about 1.5 s after the sheet opened, inside the countdown, so
        // the sheet stays; after 2000 ms more the wait is past 3 s, and the second click removes
        // the fragment.
        assertTrue(sheet.getDialog().isShowing());
        AppReady.idleFor(2000);
        sheet.binding.fourthIcon.performClick();
        AppReady.idle();
        assertFalse(sheet.isAdded());
    }

    @Test
    public void premiumTrendingItemOpensSheet() {
        AppReady.await();
        TrendingVideos trending = Robolectric.buildActivity(TrendingVideos.class).setup().get();
        AppReady.idle();
        RecyclerView list = trending.findViewById(R.id.recyclerViewLinks);
        // Gives the list a fixed 1080 × 8000 size and lays it out by hand, so the row at adapter
        // position 2 is bound; without a layout findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        // The third video of the settings file's trending list is a premium one.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(2);
        row.itemView.findViewById(R.id.tvCardTrendingLinks).performClick();
        // 500 ms lets the click's posted work add the sheet before it is looked up.
        AppReady.idleFor(500);

        InAppPurchaseFragment sheet = sheetOf(trending);
        assertNotNull("a premium trending item opens the premium sheet", sheet);
        assertEquals("$1.99 \n /Week", text(sheet, R.id.tvWeeklyPrice));
    }

    @Test
    public void recordedPurchaseMakesAppPremiumAndNoAdIsRequested() {
        // await returns the application, kept here to reach its lifecycle observer at the end.
        App app = (App) AppReady.await();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppReady.idle();
        main.findViewById(R.id.cvRemoveAds).performClick();
        AppReady.idle();

        // Records a purchase of the one_week product while the sheet is open; 1500 ms of idling
        // lets the app see it, mark premium and show the congratulation toast.
        BillingClient.recordPurchaseForTest("one_week");
        AppReady.idleFor(1500);
        assertTrue("a bought plan makes the app premium", BillingManager.subsQueried);
        assertEquals("the sheet says so", main.getString(R.string.congrats_you_are_premium_user),
                ShadowToast.getTextOfLatestToast());

        // No banner and no native ad on the screens that show them.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Help help = Robolectric.buildActivity(Help.class).setup().get();
        AppReady.idle();
        assertEquals(0, home.binding.bannerAdViewContainer.getChildCount());
        assertEquals(0, home.binding.nativeAdFrameLayout.getChildCount());
        assertEquals(View.GONE, home.binding.bannerAdParentLayout.getVisibility());
        assertEquals(View.GONE, home.binding.nativeAdParentLayout.getVisibility());
        assertEquals(0, help.binding.bannerAdViewContainer.getChildCount());
        assertEquals(0, help.binding.nativeAdFrameLayout.getChildCount());
        // Finishing Help goes home at once: no interstitial is shown or loaded.
        for (int page = 0; page < 3; page++) {
            help.binding.btnSkip2.performClick();
        }
        AppReady.idleFor(2000);
        assertEquals(MainActivity.class.getName(),
                shadowOf(help).getNextStartedActivity().getComponent().getClassName());
        assertFalse(InterstitialAdManager.loading);
        assertNull(InterstitialAdManager.interstitialAd);
        // Coming back to the foreground brings no app-open ad.
        app.appLifecycleObserver.onStart(ProcessLifecycleOwner.get());
        AppReady.idle();
        assertNull(App.appOpenAdManager.appOpenAd);
        assertFalse(App.appOpenAdManager.loading);
        // The full-screen ad counter stays 0, covering both interstitial and app-open ads.
        assertEquals(0, AdStandIn.fullScreenAdsShown);
    }

    @Test
    public void formatPriceRaisesAnyPriceByTwentyPercent() {
        // Built directly, without being attached, since formatPrice needs only the price text and
        // currencySymbol.
        InAppPurchaseFragment sheet = new InAppPurchaseFragment();
        // 0.99 × 1.2 = 1.188, shown as 1.19; 129.99 × 1.2 = 155.988, shown as 155.99; 1,299.00
        // without its grouping comma × 1.2 = 1558.8, shown with no trailing zero.
        assertEquals("$ 1.19", sheet.formatPrice("$0.99"));
        assertEquals("$ 155.99", sheet.formatPrice("$129.99"));
        assertEquals("$ 1558.8", sheet.formatPrice("$1,299.00"));
        // With currencySymbol empty the result has no prefix, and the decimal comma is kept: 12.99
        // × 1.2 = 15.588, shown as 15,59.
        sheet.currencySymbol = "";
        assertEquals("15,59", sheet.formatPrice("12,99 €"));
    }
}
