/*
 * Shows downloads in a two-page ViewPager2, with DownloadManagerFragment at position 0 and
 * DownloadedFilesFragment at position 1, switched by two card buttons. onCreate builds the pager
 * and highlights the first tab. It also wires the buttons, loads a native ad through LinkUtils and
 * registers a page-change callback and a back handler. selectTab keeps button colors and the pager
 * position in step, and updateTitle sets the header for a page index. The pager is also kept in a
 * static field, and the empty-list button's visibility follows AppState.isInitialized on create
 * and on every resume.
 */
package com.video.downloader.quicksave.saver.view.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.downloads.DownloadedFilesFragment;
import app.downloads.DownloadManagerFragment;
import app.lifecycle.DeferredTask;
import app.lifecycle.NoOpAction;
import app.databinding.MainBaseBinding;
import app.trending.FragmentItemAdapter;
import app.ui.dialogs.DownloadsTabClickListener;
import app.ui.dialogs.LocaleActivity;
import app.util.AppState;
import app.util.LinkUtils;

import com.google.android.material.card.MaterialCardView;
import com.video.downloader.quicksave.saver.R;

import java.util.ArrayList;

import handlers.BackPressedHandler;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadsTab extends LocaleActivity {
    public MainBaseBinding binding;
    /**
     * Read from the FragmentName intent extra in onCreate; null when the extra or the intent is
     * missing.
     */
    public String fragmentName;
    /**
     * Set in onCreate to this activity's pager and not cleared anywhere in this class.
     */
    public static ViewPager2 viewPager;

    /**
     * Index 0 paints the Downloading card in the primary color with white text and the Saved card
     * white with primary-colored text; every other index does the reverse. The pager then moves to
     * index, and onCreate calls this with 0.
     */
    public final void selectTab(int index) {
        MaterialCardView btnLeft = getBinding().btnDownloading;
        Intrinsics.checkNotNullExpressionValue(btnLeft, "btnDownloading");
        TextView tvLeft = getBinding().tvDownloading;
        Intrinsics.checkNotNullExpressionValue(tvLeft, "tvDownloading");
        MaterialCardView btnRight = getBinding().btnSaved;
        Intrinsics.checkNotNullExpressionValue(btnRight, "btnSaved");
        TextView tvRight = getBinding().tvSaved;
        Intrinsics.checkNotNullExpressionValue(tvRight, "tvSaved");
        int colorPrimary = ContextCompat.getColor(getBinding().getRoot().getContext(), R.color.primaryColor);
        if (index == 0) {
            btnLeft.setCardBackgroundColor(colorPrimary);
            tvLeft.setTextColor(ContextCompat.getColor(getBinding().getRoot().getContext(), R.color.white));
            btnRight.setCardBackgroundColor(ContextCompat.getColor(getBinding().getRoot().getContext(), R.color.white));
            tvRight.setTextColor(ContextCompat.getColor(getBinding().getRoot().getContext(), R.color.primaryColor));
        } else {
            btnRight.setCardBackgroundColor(colorPrimary);
            tvRight.setTextColor(ContextCompat.getColor(getBinding().getRoot().getContext(), R.color.white));
            btnLeft.setCardBackgroundColor(ContextCompat.getColor(getBinding().getRoot().getContext(), R.color.white));
            tvLeft.setTextColor(ContextCompat.getColor(getBinding().getRoot().getContext(), R.color.primaryColor));
        }
        getBinding().viewPager.setCurrentItem(index);
    }

    public DownloadsTab() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        View view;
        int visibility;
        super.onCreate(savedInstanceState);
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_downloads_tab);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(...)");
        this.binding = (MainBaseBinding) binding;
        // Both fragments are added to the adapter's list before it is attached, so the pager
        // starts with two pages: downloads in progress at 0 and saved files at 1.
        FragmentItemAdapter fragmentItemAdapter = new FragmentItemAdapter(this);
        DownloadManagerFragment downloadsFr = new DownloadManagerFragment();
        ArrayList fragments = fragmentItemAdapter.fragments;
        fragments.add(downloadsFr);
        DownloadedFilesFragment savedVideosFr = new DownloadedFilesFragment();
        fragments.add(savedVideosFr);
        getBinding().viewPager.setAdapter(fragmentItemAdapter);
        viewPager = getBinding().viewPager;
        selectTab(0);
        getBinding().btnDownloading.setOnClickListener(new DownloadsTabClickListener(this, 0));
        getBinding().btnSaved.setOnClickListener(new DownloadsTabClickListener(this, 1));
        // The done button is visible only while AppState.isInitialized is false; onResume applies
        // the same rule again.
        if (AppState.isInitialized) {
            view = getBinding().btnEmptyListDone;
            visibility = View.GONE;
        } else {
            view = getBinding().btnEmptyListDone;
            visibility = View.VISIBLE;
        }
        view.setVisibility(visibility);

        var nativeAdContainerLayout = getBinding().nativeAdParentLayout;
        var nativeAdViewWrapper = getBinding().nativeAdFrameLayout;
        var nativeAdLoadingLayout = getBinding().adIsLoadingLayout;
        var rootBannerContainerLayout = getBinding().bannerAdParentLayout;
        var bannerAdViewContainer = getBinding().bannerAdViewContainer;
        var tvBannerContainerTitle = getBinding().bannerAdisLoading;

        NoOpAction adIdPrim = NoOpAction.NATIVE_AD_ID_PRIMARY;
        NoOpAction adIdSec = NoOpAction.NATIVE_AD_ID_SECONDARY;

        // Passes both the native-ad views and the banner views, with primary and secondary ad ids,
        // to LinkUtils.loadNativeAd.
        LinkUtils.loadNativeAd(this, nativeAdContainerLayout, nativeAdViewWrapper, nativeAdLoadingLayout,
                rootBannerContainerLayout, bannerAdViewContainer, tvBannerContainerTitle, adIdPrim, adIdSec);

        Intent intent = getIntent();
        this.fragmentName = intent != null ? intent.getStringExtra("FragmentName") : null;

        // Register a page change callback on the pager's callback list
        MainBaseBinding mainBinding = getBinding();
        pager.PageChangeListener listener = new pager.PageChangeListener(this, 3);
        mainBinding.viewPager.registerOnPageChangeCallback(listener);


        // Back presses go to BackPressedHandler through a callback enabled from the start; a null
        // dispatcher or an exception leaves it unregistered.
        BackPressedHandler backPressedHandler = new BackPressedHandler(this, 13);
        try {
            OnBackPressedCallback callback;
            callback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    backPressedHandler.invoke();
                }
            };
            var dispatcher = getOnBackPressedDispatcher();

            if(dispatcher != null) {
                dispatcher.addCallback(callback);
            }

        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Posts DeferredTask to the main thread 20 ms after resuming, then reapplies the done button's
     * visibility from AppState.isInitialized.
     */
    @Override
    public final void onResume() {
        super.onResume();
        new Handler(Looper.getMainLooper()).postDelayed(new DeferredTask(this, 22), 20L);

        if (AppState.isInitialized) {
            getBinding().btnEmptyListDone.setVisibility(View.GONE);
        } else {
            getBinding().btnEmptyListDone.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Throws if called before onCreate assigns binding; the null return is never reached.
     */
    public final MainBaseBinding getBinding() {
        MainBaseBinding mainBaseBinding = this.binding;
        if (mainBaseBinding != null) {
            return mainBaseBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    /**
     * Index 0 sets the Downloading title and 1 sets the Saved Videos title; any other index
     * returns without touching the header.
     */
    public final void updateTitle(int index) {
        MainBaseBinding binding;
        CharSequence title;
        if (index != 0) {
            if (index != 1) {
                return;
            }
            binding = getBinding();
            title = getText(R.string.saved_Videos);
        } else {
            binding = getBinding();
            title = getText(R.string.downloading);
        }
        binding.tvActivityName.setText(title);
    }
}
