package com.video.downloader.quicksave.saver.view.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.analytics.AnalyticsProvider;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.IntroBindingBase;
import app.downloads.HelpPageOneFragment;
import app.downloads.HelpPageThreeFragment;
import app.downloads.HelpPageTwoFragment;

import app.lifecycle.ShareIntentConstants;
import app.trending.FragmentPageAdapter;
import app.ui.dialogs.HelpNavigationAction;
import app.ui.dialogs.HelpPageChangeListener;
import app.ui.dialogs.HelpPagerClickListener;
import app.ui.dialogs.LocaleActivity;
import app.util.LinkUtils;

import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.video.downloader.quicksave.saver.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Help screen with three pages, a dots indicator, per-page texts, a back handler and four
 * clickable cards. The fragment, title and label lists each hold three entries in the same page
 * order, so a page added to one list must be added to all three.
 */
public final class Help extends LocaleActivity {
    public final List<Fragment> fragments;
    public IntroBindingBase binding;
    public FragmentPageAdapter viewPagerAdapter;
    public String fragmentName;
    public static final int DEFAULT_VALUE = 0;

    /**
     * The three fragments are created once, in the constructor, so onCreate hands these same
     * instances to the adapter.
     */
    public Help() {
        fragments = CollectionsKt.listOf(new Fragment[]{new HelpPageOneFragment(), new HelpPageTwoFragment(), new HelpPageThreeFragment()});
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding layoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_help);
        Intrinsics.checkNotNullExpressionValue(layoutBinding, "setContentView(...)");
        this.binding = (IntroBindingBase) layoutBinding;
        FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();
        Bundle bundle = new Bundle();
        bundle.putString("message", "HelpActivity");
        analytics.logEvent("HelpActivity", bundle);
        IntroBindingBase binding = this.binding;
        // binding was assigned just above, so these branches are not taken here. Each later read
        // repeats the check so that a null binding throws before any view is touched.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Direct download gets the light style and the other two cards the dark style. The click
        // listeners below get indexes in this same card order.
        LinkUtils.applyLightTheme(this, binding.cardTwo, binding.imageTwo, binding.textThree);
        IntroBindingBase binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinkUtils.applyDarkTheme(this, binding1.cardThree, binding1.imageThree, binding1.textFour);
        IntroBindingBase binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinkUtils.applyDarkTheme(this, binding2.cardOne, binding2.imageOne, binding2.textTwo);
        Intent intent = this.getIntent();
        // String.valueOf turns a missing intent or extra into the text "null", so fragmentName is
        // never a null reference.
        this.fragmentName = String.valueOf(intent != null ? intent.getStringExtra("FragmentName") : null);
        IntroBindingBase binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Every ad container is null-checked with its id name before the loader gets it, so a
        // layout lacking one of these views fails here by name.
        MaterialCardView nativeAdParentLayout = binding3.cardFive;
        Intrinsics.checkNotNullExpressionValue(nativeAdParentLayout, "nativeAdParentLayout");
        IntroBindingBase binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout nativeAdFrameLayout = binding4.frameLayoutTwo;
        Intrinsics.checkNotNullExpressionValue(nativeAdFrameLayout, "nativeAdFrameLayout");
        IntroBindingBase binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout adIsLoadingLayout = binding5.primaryLayout;
        Intrinsics.checkNotNullExpressionValue(adIsLoadingLayout, "adIsLoadingLayout");
        IntroBindingBase binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout bannerAdParentLayout = binding6.secondaryLayout;
        Intrinsics.checkNotNullExpressionValue(bannerAdParentLayout, "bannerAdParentLayout");
        IntroBindingBase binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout bannerAdViewContainer = binding7.frameLayout;
        Intrinsics.checkNotNullExpressionValue(bannerAdViewContainer, "bannerAdViewContainer");
        IntroBindingBase binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView bannerAdIsLoading = binding8.titleLabel;
        Intrinsics.checkNotNullExpressionValue(bannerAdIsLoading, "bannerAdisLoading");
        LinkUtils.loadNativeAd(this, nativeAdParentLayout, nativeAdFrameLayout, adIsLoadingLayout, bannerAdParentLayout, bannerAdViewContainer, bannerAdIsLoading, ShareIntentConstants.nativeAdCallback, ShareIntentConstants.bannerAdCallback);
        // One title per fragment, in fragment order. The adapter and the page listener both take
        // this list.
        List titles = CollectionsKt.listOf(new String[]{this.getString(R.string.direct_download1), this.getString(R.string.download_by_sharing1), this.getString(R.string.browse_download)});
        // Button labels per page: skip on the first two pages and finish on the last, matching the
        // three pages.
        List descriptions = CollectionsKt.listOf(new String[]{this.getString(R.string.skip), this.getString(R.string.skip), this.getString(R.string.finish)});
        FragmentPageAdapter adapter = new FragmentPageAdapter(this.getSupportFragmentManager(), fragments, titles);
        viewPagerAdapter = adapter;
        IntroBindingBase binding9 = this.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding9.viewPager.setAdapter(adapter);
        IntroBindingBase binding10 = this.binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewPager viewPager = binding10.viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "viewPager");
        DotsIndicator dotsIndicator = binding10.dotsIndicator;
        // Keep this after setAdapter, because the pager has no pages until its adapter is set.
        dotsIndicator.setViewPager(viewPager);
        IntroBindingBase binding11 = this.binding;
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        HelpPageChangeListener pageChangeListener = new HelpPageChangeListener(this, titles, descriptions);
        // Register the page change listener directly on the pager's listener list
        ViewPager pager = binding11.viewPager;
        // The pager's listener list stays null until its first listener, so it is created here if
        // needed. Appending keeps any listener already registered.
        pager.addOnPageChangeListener(pageChangeListener);
        HelpNavigationAction action = new HelpNavigationAction(this, 2);

        // Any exception while registering the back callback is swallowed. The screen still opens,
        // just without this back behaviour.
        try {
            OnBackPressedCallback callback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    action.invoke();
                }
            };
            OnBackPressedDispatcher onBackPressedDispatcher = this.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                onBackPressedDispatcher.addCallback(callback);
            }

        } catch (Exception e) {
            e.toString();
        }

        IntroBindingBase binding13 = this.binding;
        if (binding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Indexes 0 to 3 tell the shared click listener which card was tapped. They follow the
        // card order on screen.
        binding13.cardTwo.setOnClickListener(new HelpPagerClickListener(this, 0));
        IntroBindingBase binding14 = this.binding;
        if (binding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding14.cardThree.setOnClickListener(new HelpPagerClickListener(this, 1));
        IntroBindingBase binding15 = this.binding;
        if (binding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding15.cardOne.setOnClickListener(new HelpPagerClickListener(this, 2));
        IntroBindingBase binding16 = this.binding;
        if (binding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding16.cardFour.setOnClickListener(new HelpPagerClickListener(this, 3));
    }
}
