package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;

/**
 * Shared fields for the main screen layout: the tab cards, the ad containers, the empty list state
 * and the ViewPager2. Subclasses look the views up and pass them in.
 */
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
     * The parameters are positional, and several share a type: three ConstraintLayouts, four
     * MaterialCardViews, four TextViews and two FrameLayouts. Callers must pass views in exactly
     * this order, because a swap compiles but binds the wrong view.
     */
    public MainBaseBinding(View rootView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, FrameLayout frameLayout,
                              TextView textView, View view2, View view3, MaterialCardView materialCardView, MaterialCardView materialCardView2,
                              MaterialCardView materialCardView3, ConstraintLayout constraintLayout3, ImageView imageView, FrameLayout frameLayout2,
                              MaterialCardView materialCardView4, TextView textView2, TextView textView3, TextView textView4, ViewPager2 viewPager2) {
        super(null, rootView, 0);
        this.adIsLoadingLayout = constraintLayout;
        this.bannerAdParentLayout = constraintLayout2;
        this.bannerAdViewContainer = frameLayout;
        this.bannerAdisLoading = textView;
        this.bannerDivider = view2;
        this.bannerDivider2 = view3;
        this.btnDownloading = materialCardView;
        this.btnEmptyListDone = materialCardView2;
        this.btnSaved = materialCardView3;
        this.emptyListLayout = constraintLayout3;
        this.ivTrendingLinks = imageView;
        this.nativeAdFrameLayout = frameLayout2;
        this.nativeAdParentLayout = materialCardView4;
        this.tvActivityName = textView2;
        this.tvDownloading = textView3;
        this.tvSaved = textView4;
        this.viewPager = viewPager2;
    }
}
