/*
 * Holds twelve views of its layout as public final fields, so every subclass must supply all of
 * them in one super call. The layout's other views get no field here.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding base for the main screen. It keeps only the views code touches: the ad containers, the
 * empty-list state and the list.
 */
public abstract class BookmarksBaseBinding extends ViewDataBinding {

    public final ConstraintLayout adIsLoadingLayout;
    public final ConstraintLayout bannerAdParentLayout;
    public final FrameLayout bannerAdViewContainer;
    public final TextView bannerAdisLoading;
    public final View bannerDivider;
    public final View bannerDivider2;
    /**
     * The done button is a MaterialCardView, so click listeners go on the card.
     */
    public final MaterialCardView btnEmptyListDone;
    public final ConstraintLayout emptyListLayout;
    public final ImageView ivTrendingLinks;
    public final FrameLayout nativeAdFrameLayout;
    public final MaterialCardView nativeAdParentLayout;
    /**
     * The empty-list layout is a separate field. Nothing here switches between it and the list, so
     * callers set both visibilities.
     */
    public final RecyclerView recyclerView;

    /**
     * Arguments bind by position. Three ConstraintLayouts, two FrameLayouts, two Views and two
     * MaterialCardViews share types, so swapping any same-typed pair still compiles but binds the
     * wrong view.
     */
    public BookmarksBaseBinding(View root, ConstraintLayout adIsLoadingLayout, ConstraintLayout bannerAdParentLayout, FrameLayout bannerAdViewContainer, TextView bannerAdisLoading, View bannerDivider, View bannerDivider2, MaterialCardView btnEmptyListDone, ConstraintLayout emptyListLayout, ImageView ivTrendingLinks, FrameLayout nativeAdFrameLayout, MaterialCardView nativeAdParentLayout, RecyclerView recyclerView) {
        // The null component means no DataBindingComponent supplies adapters. The 0 declares no
        // observable local fields, which matches BookmarksBinding's onFieldChange always returning
        // false.
        super(null, root, 0);
        this.adIsLoadingLayout = adIsLoadingLayout;
        this.bannerAdParentLayout = bannerAdParentLayout;
        this.bannerAdViewContainer = bannerAdViewContainer;
        this.bannerAdisLoading = bannerAdisLoading;
        this.bannerDivider = bannerDivider;
        this.bannerDivider2 = bannerDivider2;
        this.btnEmptyListDone = btnEmptyListDone;
        this.emptyListLayout = emptyListLayout;
        this.ivTrendingLinks = ivTrendingLinks;
        this.nativeAdFrameLayout = nativeAdFrameLayout;
        this.nativeAdParentLayout = nativeAdParentLayout;
        this.recyclerView = recyclerView;
    }
}
