/*
 * Handles clicks on the Help intro pager. Modes 0 to 2 jump straight to that page. Any other mode
 * works as a "next" button: it moves forward one page, or on the last page stores firstUser=true
 * in the AllVideoDownloader preferences and shows an interstitial. The interstitial's follow-up
 * HelpNavigationAction returns to MainActivity. When Help came from the splash screen, it also
 * stores isItNewUser=false and uses navigation mode 0, which adds the ComingFromSplash extra.
 */
package app.ui.dialogs;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.video.downloader.quicksave.saver.view.ui.activities.Help;

import app.ads.InterstitialAdManager;
import app.databinding.IntroBindingBase;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;
import app.trending.FragmentPageAdapter;

public final class HelpPagerClickListener implements View.OnClickListener {
    public final int mode;
    public final Help help;

    @Override
    public void onClick(View view) {
        // `navigationMode` is used only as the HelpNavigationAction mode when Help was not opened from the
        // splash screen.
        int navigationMode = 1;
        switch (this.mode) {
            case 0:
                Help help = this.help;
                Intrinsics.checkNotNullParameter(help, "this$0");
                IntroBindingBase introBindingBase = help.binding;
                if (introBindingBase != null) {
                    // The page index equals the mode. Clicks must arrive after binding is set, or
                    // UninitializedPropertyAccessException is thrown.
                    introBindingBase.viewPager.setCurrentItem(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                Help help2 = this.help;
                Intrinsics.checkNotNullParameter(help2, "this$0");
                IntroBindingBase introBindingBase2 = help2.binding;
                if (introBindingBase2 != null) {
                    introBindingBase2.viewPager.setCurrentItem(1);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                Help help3 = this.help;
                Intrinsics.checkNotNullParameter(help3, "this$0");
                IntroBindingBase introBindingBase3 = help3.binding;
                if (introBindingBase3 != null) {
                    introBindingBase3.viewPager.setCurrentItem(2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                Help help4 = this.help;
                Intrinsics.checkNotNullParameter(help4, "this$0");
                IntroBindingBase introBindingBase4 = help4.binding;
                if (introBindingBase4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Example with 3 pages: from page 0 or 1 the click moves forward, and on page 2
                // (count - 1) it finishes the intro. A null adapter gives a null count, and the
                // checkNotNull below throws.
                int currentItem = introBindingBase4.viewPager.getCurrentItem();
                FragmentPageAdapter adapter = help4.viewPagerAdapter;
                Integer count;
                if (adapter != null) {
                    count = adapter.getCount();
                } else {
                    count = null;
                }
                Intrinsics.checkNotNull(count);
                if (currentItem < count.intValue() - 1) {
                    IntroBindingBase introBindingBase5 = help4.binding;
                    if (introBindingBase5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewPager viewPager = introBindingBase5.viewPager;
                    // The check above keeps the new index within the adapter's count.
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    return;
                } else {
                    SharedPreferences sharedPreferences = help4.getSharedPreferences("AllVideoDownloader", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                    // firstUser is written whenever the intro finishes, on either entry path,
                    // before navigation starts.
                    sharedPreferences.edit().putBoolean("firstUser", true).apply();
                    // This test decides both the extra preference write and which navigation mode
                    // the follow-up uses.
                    if (Intrinsics.areEqual(help4.fragmentName, "ComingFromSplash")) {
                        SharedPreferences sharedPreferences2 = help4.getSharedPreferences("AllVideoDownloader", Context.MODE_PRIVATE);
                        Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
                        sharedPreferences2.edit().putBoolean("isItNewUser", false).apply();
                        ViewDataBinding binding = help4.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Context context = binding.getRoot().getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        // Mode 0 opens MainActivity with the ComingFromSplash extra and finishes
                        // Help once the ad flow calls back.
                        InterstitialAdManager.showInterstitial(context, new HelpNavigationAction(help4, 0));
                        return;
                    }
                    ViewDataBinding binding = help4.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Context context2 = binding.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                    // The follow-up starts MainActivity without extras and finishes Help.
                    InterstitialAdManager.showInterstitial(context2, new HelpNavigationAction(help4, navigationMode));
                    return;
                }
        }
    }

    /**
     * Modes 0 to 2 are page indices; any other value selects the "next" behaviour.
     */
    public HelpPagerClickListener(Help help, int mode) {
        this.mode = mode;
        this.help = help;
    }
}
