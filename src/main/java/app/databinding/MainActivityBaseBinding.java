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
public abstract class MainActivityBaseBinding extends ViewDataBinding {

    public final ConstraintLayout adIsLoadingLayout;
    public final ConstraintLayout bannerAdParentLayout;
    public final FrameLayout bannerAdViewContainer;
    public final TextView bannerAdisLoading;
    public final View bannerDivider;
    public final View bannerDivider2;
    public final MaterialCardView btnEmptyListDone;
    public final ConstraintLayout emptyListLayout;
    public final ImageView ivTrendingLinks;
    public final FrameLayout nativeAdFrameLayout;
    public final MaterialCardView nativeAdParentLayout;
    public final RecyclerView recyclerView;

    /**
     * Arguments bind by position. Three ConstraintLayouts, two FrameLayouts, two Views and two
     * MaterialCardViews share types, so swapping any same-typed pair still compiles but binds the
     * wrong view.
     */
    public MainActivityBaseBinding(View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, FrameLayout frameLayout, TextView textView, View view2, View view3, MaterialCardView materialCardView, ConstraintLayout constraintLayout3, ImageView imageView, FrameLayout frameLayout2, MaterialCardView materialCardView2, RecyclerView recyclerView) {
        super(null, view, 0);
        this.adIsLoadingLayout = constraintLayout;
        this.bannerAdParentLayout = constraintLayout2;
        this.bannerAdViewContainer = frameLayout;
        this.bannerAdisLoading = textView;
        this.bannerDivider = view2;
        this.bannerDivider2 = view3;
        this.btnEmptyListDone = materialCardView;
        this.emptyListLayout = constraintLayout3;
        this.ivTrendingLinks = imageView;
        this.nativeAdFrameLayout = frameLayout2;
        this.nativeAdParentLayout = materialCardView2;
        this.recyclerView = recyclerView;
    }
}
