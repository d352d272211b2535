/*
 * Holds a final reference to each view of the main screen layout, so callers reach a view by field
 * instead of searching the hierarchy. The constructor hands the root view to ViewDataBinding and
 * copies every view argument into the field of the same name in one pass, with no other logic. The
 * only mutable state is viewModel, which nothing here sets, so it starts out null.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.ui.navigation.NavigationViewModel;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.video.downloader.quicksave.saver.utils.AntiTheftAdView;
import androidx.databinding.ViewDataBinding;

/**
 * Being abstract, this class exists only as part of a subclass, whose constructor must pass every
 * view in the parameter order below; all view fields are final, so they are fixed once
 * construction ends.
 */
public abstract class MainScreenBaseBinding extends ViewDataBinding {
    public final ConstraintLayout adIsLoadingLayout;
    public final AntiTheftAdView antiTheftAdLayout;
    public final ImageView badRatingImage;
    public final ConstraintLayout bannerAdParentLayout;
    public final FrameLayout bannerAdViewContainer;
    public final TextView bannerAdisLoading;
    /**
     * Declared together, these two are set from the two View parameters that follow
     * bannerAdisLoading, first bannerDivider and then bannerDivider2.
     */
    public final View bannerDivider, bannerDivider2;
    public final ImageView startDownloadImage;
    public final MaterialCardView downloadsCard;
    public final ConstraintLayout howToDownloadLayout;
    public final MaterialCardView privacyCard;
    public final MaterialCardView favoritesCard;
    public final MaterialCardView shareCard;
    public final MaterialCardView trendingLinksCard;
    public final View divider;
    public final MaterialCardView startDownloadingCard;
    public final EditText etInput;
    public final ImageView goodRatingImage, greatRatingImage;
    public final View horizontalDividerRateUsLayout;
    public final ImageView ivDownloadIcon, ivTrendingLinks;
    public final LottieAnimationView lottieAnimationView;
    public final FrameLayout nativeAdFrameLayout;
    /**
     * Two cards share this line, but nativeAdParentLayout is filled from the parameter after
     * nativeAdFrameLayout, while pasteDownloadCard comes from the one after okayRatingImage.
     */
    public final MaterialCardView nativeAdParentLayout, pasteDownloadCard;
    public final ImageView okayRatingImage;
    public final NestedScrollView scrollView;
    public final View verticalDividerRateUsLayout;
    public final ImageView terribleRatingImage;
    /**
     * The parameter order differs from the field order. okayRatingImage comes before pasteDownloadCard,
     * and terribleRatingImage before verticalDividerRateUsLayout. Swapping two arguments of the same type compiles but
     * wires the wrong view.
     */
    public MainScreenBaseBinding(
            View root,
            ConstraintLayout adIsLoadingLayout,
            AntiTheftAdView antiTheftAdLayout,
            ImageView badRatingImage,
            ConstraintLayout bannerAdParentLayout,
            FrameLayout bannerAdViewContainer,
            TextView bannerAdisLoading,
            View bannerDivider,
            View bannerDivider2,
            ImageView startDownloadImage,
            MaterialCardView downloadsCard,
            ConstraintLayout howToDownloadLayout,
            MaterialCardView privacyCard,
            MaterialCardView favoritesCard,
            MaterialCardView shareCard,
            MaterialCardView trendingLinksCard,
            View divider,
            MaterialCardView startDownloadingCard,
            EditText etInput,
            ImageView goodRatingImage,
            ImageView greatRatingImage,
            View horizontalDividerRateUsLayout,
            ImageView ivDownloadIcon,
            ImageView ivTrendingLinks,
            LottieAnimationView lottieAnimationView,
            FrameLayout nativeAdFrameLayout,
            MaterialCardView nativeAdParentLayout,
            ImageView okayRatingImage,
            MaterialCardView pasteDownloadCard,
            NestedScrollView scrollView,
            ImageView terribleRatingImage,
            View verticalDividerRateUsLayout
    ) {
        // The null means no DataBindingComponent is used, and 0 is the count of observable local
        // fields, so there is nothing for ViewDataBinding to watch through onFieldChange.
        super(null, root, 0);
        // The assignments store the arguments as given, without null checks, so a null view passed
        // in stays null in its field.
        this.adIsLoadingLayout = adIsLoadingLayout;
        this.antiTheftAdLayout = antiTheftAdLayout;
        this.badRatingImage = badRatingImage;
        this.bannerAdParentLayout = bannerAdParentLayout;
        this.bannerAdViewContainer = bannerAdViewContainer;
        this.bannerAdisLoading = bannerAdisLoading;
        this.bannerDivider = bannerDivider;
        this.bannerDivider2 = bannerDivider2;
        this.startDownloadImage = startDownloadImage;
        this.downloadsCard = downloadsCard;
        this.howToDownloadLayout = howToDownloadLayout;
        this.privacyCard = privacyCard;
        this.favoritesCard = favoritesCard;
        this.shareCard = shareCard;
        this.trendingLinksCard = trendingLinksCard;
        this.divider = divider;
        this.startDownloadingCard = startDownloadingCard;
        this.etInput = etInput;
        this.goodRatingImage = goodRatingImage;
        this.greatRatingImage = greatRatingImage;
        this.horizontalDividerRateUsLayout = horizontalDividerRateUsLayout;
        this.ivDownloadIcon = ivDownloadIcon;
        this.ivTrendingLinks = ivTrendingLinks;
        this.lottieAnimationView = lottieAnimationView;
        this.nativeAdFrameLayout = nativeAdFrameLayout;
        this.nativeAdParentLayout = nativeAdParentLayout;
        this.okayRatingImage = okayRatingImage;
        this.pasteDownloadCard = pasteDownloadCard;
        this.scrollView = scrollView;
        this.terribleRatingImage = terribleRatingImage;
        this.verticalDividerRateUsLayout = verticalDividerRateUsLayout;
    }
    /**
     * Unlike the view fields, this one is mutable; it is null until some caller assigns it, so
     * code reading it has to allow for null.
     */
    public NavigationViewModel viewModel;
}
