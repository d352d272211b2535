/*
 * Shows a three-page help pager for direct, sharing and browser downloads, with a dots indicator
 * and a row of buttons. onCreate does all the work in one pass: it inflates the layout, logs an
 * analytics event, styles the three buttons, starts ad loading into the layout's ad containers,
 * then wires the adapter, indicator, page listener, back handling and click listeners. The
 * fragments, titles and descriptions lists are parallel by index, so page i uses fragment i, title
 * i and description i. Changing the order or length of one list means changing all three.
 */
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

import app.lifecycle.NoOpAction;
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

public final class Help extends LocaleActivity {
    /**
     * Filled once in the constructor, so each Help instance owns its own three page fragments in a
     * fixed order. The same list is handed to the adapter.
     */
    public final List<Fragment> fragments;
    public IntroBindingBase binding;
    public FragmentPageAdapter viewPagerAdapter;
    /**
     * Set in onCreate from the launching intent's "FragmentName" extra. It is never null after
     * that point.
     */
    public String fragmentName;
    public static final int DEFAULT_VALUE = 0;

    public Help() {
        fragments = CollectionsKt.listOf(new Fragment[]{new HelpPageOneFragment(), new HelpPageTwoFragment(), new HelpPageThreeFragment()});
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView inflates the layout, attaches it and returns its generated binding. The
        // cast below assumes that binding type extends IntroBindingBase.
        ViewDataBinding layoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_help);
        Intrinsics.checkNotNullExpressionValue(layoutBinding, "setContentView(...)");
        this.binding = (IntroBindingBase) layoutBinding;
        // Runs on every onCreate, so a recreated activity (for example after rotation) logs the
        // "HelpActivity" event again.
        FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();
        Bundle bundle = new Bundle();
        bundle.putString("message", "HelpActivity");
        analytics.logEvent("HelpActivity", bundle);
        IntroBindingBase binding = this.binding;
        // binding was assigned just above, so this branch is not taken here; a null binding would
        // throw before any view is touched.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The direct-download button gets the light style and the other two get the dark style
        // when the screen opens.
        LinkUtils.applyLightTheme(this, binding.btnDirectDownload, binding.ivDirectDownload, binding.tvDirectDownload);
        LinkUtils.applyDarkTheme(this, binding.btnSharingDownload, binding.ivSharingDownload, binding.tvSharingDownload);
        LinkUtils.applyDarkTheme(this, binding.btnBrowserDownload, binding.ivBrowserDownload, binding.tvBrowserDownload);
        Intent intent = this.getIntent();
        // With no extra, or no intent, String.valueOf receives null and stores the four-letter
        // text "null", not a null reference.
        this.fragmentName = String.valueOf(intent != null ? intent.getStringExtra("FragmentName") : null);
        MaterialCardView nativeAdParentLayout = binding.nativeAdParentLayout;
        Intrinsics.checkNotNullExpressionValue(nativeAdParentLayout, "nativeAdParentLayout");
        FrameLayout nativeAdFrameLayout = binding.nativeAdFrameLayout;
        Intrinsics.checkNotNullExpressionValue(nativeAdFrameLayout, "nativeAdFrameLayout");
        ConstraintLayout adIsLoadingLayout = binding.adIsLoadingLayout;
        Intrinsics.checkNotNullExpressionValue(adIsLoadingLayout, "adIsLoadingLayout");
        ConstraintLayout bannerAdParentLayout = binding.bannerAdParentLayout;
        Intrinsics.checkNotNullExpressionValue(bannerAdParentLayout, "bannerAdParentLayout");
        FrameLayout bannerAdViewContainer = binding.bannerAdViewContainer;
        Intrinsics.checkNotNullExpressionValue(bannerAdViewContainer, "bannerAdViewContainer");
        TextView bannerAdIsLoading = binding.bannerAdisLoading;
        Intrinsics.checkNotNullExpressionValue(bannerAdIsLoading, "bannerAdisLoading");
        // The native ad views and the banner ad views all go into one call, each with its loading
        // view. Both completion callbacks are shared NoOpAction instances.
        LinkUtils.loadNativeAd(this, nativeAdParentLayout, nativeAdFrameLayout, adIsLoadingLayout, bannerAdParentLayout, bannerAdViewContainer, bannerAdIsLoading, NoOpAction.nativeAdCallback, NoOpAction.bannerAdCallback);
        // Three titles and three descriptions, one per fragment. The descriptions are button
        // captions: the skip string for the first two pages and the finish string for the last.
        List titles = CollectionsKt.listOf(new String[]{this.getString(R.string.direct_download1), this.getString(R.string.download_by_sharing1), this.getString(R.string.browse_download)});
        List descriptions = CollectionsKt.listOf(new String[]{this.getString(R.string.skip), this.getString(R.string.skip), this.getString(R.string.finish)});
        // Uses the support fragment manager with the same fragments list and the titles, so
        // adapter page i shows fragments.get(i).
        FragmentPageAdapter adapter = new FragmentPageAdapter(this.getSupportFragmentManager(), fragments, titles);
        viewPagerAdapter = adapter;
        binding.viewPager.setAdapter(adapter);
        ViewPager viewPager = binding.viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "viewPager");
        DotsIndicator dotsIndicator = binding.dotsIndicator;
        // Called after setAdapter, so the pager already has its pages when the indicator is
        // attached.
        dotsIndicator.setViewPager(viewPager);
        // Receives the same titles and descriptions lists as the adapter, so its per-page text
        // stays aligned with the fragments.
        HelpPageChangeListener pageChangeListener = new HelpPageChangeListener(this, titles, descriptions);
        // Register the page change listener directly on the pager's listener list
        ViewPager pager = binding.viewPager;
        pager.addOnPageChangeListener(pageChangeListener);
        // Built once and captured by the back callback below, so every back press reuses the same
        // instance.
        HelpNavigationAction action = new HelpNavigationAction(this, 2);

        try {
            // Created enabled (true), so the dispatcher sends back presses here instead of the
            // default finish.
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

        // The three download buttons get indexes 0 to 2, matching the page order. btnSkip2 gets 3,
        // one past the last page index.
        binding.btnDirectDownload.setOnClickListener(new HelpPagerClickListener(this, 0));
        binding.btnSharingDownload.setOnClickListener(new HelpPagerClickListener(this, 1));
        binding.btnBrowserDownload.setOnClickListener(new HelpPagerClickListener(this, 2));
        binding.btnSkip2.setOnClickListener(new HelpPagerClickListener(this, 3));
    }
}
