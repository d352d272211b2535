/*
 * Binds activity_bookmarks, gets a LinkViewModel scoped to this activity, and feeds its
 * getAllLinks LiveData into a LinksAdapter built on the same view model. The observer is the only
 * place where the list and the empty-state visibility change. The native ad slot is filled once,
 * at creation, through LinkUtils.loadNativeAd.
 */
package com.video.downloader.quicksave.saver.view.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.BookmarksBaseBinding;
import app.lifecycle.NoOpAction;
import app.trending.LinksAdapter;
import app.ui.dialogs.LocaleActivity;
import app.ui.navigation.LinkViewModel;
import app.util.LinkUtils;

import com.video.downloader.quicksave.saver.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Favourites screen: the links saved from DownloadDetails, newest first, each with copy and
 * delete. An empty list shows the empty layout, whose button opens TrendingVideos.
 */
public final class Bookmarks extends LocaleActivity {
    public BookmarksBaseBinding binding;
    public LinkViewModel viewModel;
    public LinksAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_bookmarks);
        // Throws right away if the layout yields no binding, rather than failing later at the
        // cast.
        Intrinsics.checkNotNullExpressionValue(viewBinding, "setContentView(...)");
        this.binding = (BookmarksBaseBinding) viewBinding;
        this.viewModel = new ViewModelProvider(this).get(LinkViewModel.class);
        this.adapter = new LinksAdapter(this, this.viewModel);
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.binding.recyclerView.setAdapter(this.adapter);
        this.viewModel.getAllLinks().observe(this, links -> {
            // Every emission replaces the whole item list and redraws all rows, so the adapter
            // mirrors the latest query result.
            this.adapter.items.clear();
            this.adapter.items.addAll(links);
            this.adapter.notifyDataSetChanged();
            boolean empty = links.isEmpty();
            // The empty layout and the list swap visibility, so exactly one of them shows; an
            // empty result shows only the empty layout.
            this.binding.emptyListLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
            this.binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        });
        this.binding.btnEmptyListDone.setOnClickListener(v -> startActivity(new Intent(this, TrendingVideos.class)));
        // Passes the native and banner containers plus two ad ids, primary first, then secondary.
        LinkUtils.loadNativeAd(this, this.binding.nativeAdParentLayout, this.binding.nativeAdFrameLayout, this.binding.adIsLoadingLayout,
                this.binding.bannerAdParentLayout, this.binding.bannerAdViewContainer, this.binding.bannerAdisLoading,
                NoOpAction.NATIVE_AD_ID_PRIMARY, NoOpAction.NATIVE_AD_ID_SECONDARY);
    }
}
