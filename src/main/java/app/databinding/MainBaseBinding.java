/*
 * Holds the views of a main screen for subclasses to fill in: banner and native ad containers with
 * their loading indicators, the downloading and saved buttons with their labels, an empty-list
 * layout, and a ViewPager2. The constructor stores each argument in the public final field of the
 * same name and does nothing else. Observable fields are not tracked, and no variables are
 * declared here. A subclass decides where each view comes from.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;

public abstract class MainBaseBinding extends ViewDataBinding {

    public final ConstraintLayout adIsLoadingLayout;


    public final ConstraintLayout bannerAdParentLayout;

    public final FrameLayout bannerAdViewContainer;

    public final TextView bannerAdisLoading;

    public final View bannerDivider;


    public final View bannerDivider2;


    public final MaterialCardView btnDownloading;


    public final MaterialCardView btnEmptyListDone;


    public final MaterialCardView btnSaved;


    public final ConstraintLayout emptyListLayout;


    public final ImageView ivTrendingLinks;


    public final FrameLayout nativeAdFrameLayout;


    public final MaterialCardView nativeAdParentLayout;


    public final TextView tvActivityName;


    public final TextView tvDownloading;


    public final TextView tvSaved;

    public final ViewPager2 viewPager;

    /**
     * The seventeen views come in a fixed order after the root; swapping two arguments of the same
     * type, such as tvDownloading and tvSaved, compiles but wires the wrong view to each field.
     */
    public MainBaseBinding(View root, ConstraintLayout adIsLoadingLayout, ConstraintLayout bannerAdParentLayout, FrameLayout bannerAdViewContainer,
                              TextView bannerAdisLoading, View bannerDivider, View bannerDivider2, MaterialCardView btnDownloading, MaterialCardView btnEmptyListDone,
                              MaterialCardView btnSaved, ConstraintLayout emptyListLayout, ImageView ivTrendingLinks, FrameLayout nativeAdFrameLayout,
                              MaterialCardView nativeAdParentLayout, TextView tvActivityName, TextView tvDownloading, TextView tvSaved, ViewPager2 viewPager) {
        // Passes a null binding component and 0 local fields, so nothing is observed for this
        // layout.
        super(null, root, 0);
        // The assignments only store the references; no listeners or visibility are set here.
        this.adIsLoadingLayout = adIsLoadingLayout;
        this.bannerAdParentLayout = bannerAdParentLayout;
        this.bannerAdViewContainer = bannerAdViewContainer;
        this.bannerAdisLoading = bannerAdisLoading;
        this.bannerDivider = bannerDivider;
        this.bannerDivider2 = bannerDivider2;
        this.btnDownloading = btnDownloading;
        this.btnEmptyListDone = btnEmptyListDone;
        this.btnSaved = btnSaved;
        this.emptyListLayout = emptyListLayout;
        this.ivTrendingLinks = ivTrendingLinks;
        this.nativeAdFrameLayout = nativeAdFrameLayout;
        this.nativeAdParentLayout = nativeAdParentLayout;
        this.tvActivityName = tvActivityName;
        this.tvDownloading = tvDownloading;
        this.tvSaved = tvSaved;
        this.viewPager = viewPager;
    }
}
