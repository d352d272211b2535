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
 * Base holding the main screen views. Subclasses pass each view by constructor position.
 */
public abstract class MainScreenBaseBinding extends ViewDataBinding {
    public final ConstraintLayout bottomNavLayout;
    public final AntiTheftAdView antiTheftAdView;
    public final ImageView adLabelImage;
    public final ConstraintLayout adsLayout;
    public final FrameLayout nativeAdFrameLayout;
    public final TextView activityNameText;
    public final View divider1, divider2;
    public final ImageView ivDirectDownload;
    public final MaterialCardView btnDirectDownload;
    public final ConstraintLayout bannerAdParentLayout;
    public final MaterialCardView btnSharingDownload;
    public final MaterialCardView btnBrowserDownload;
    public final MaterialCardView btnSkip;
    public final MaterialCardView btnSkipCard;
    public final View bannerDivider;
    public final MaterialCardView btnPurchase;
    public final EditText etInput;
    public final ImageView ivSharing, ivBrowser;
    public final View bannerDivider2;
    public final ImageView ivCheckBox, ivCheckBox2;
    public final LottieAnimationView lottieAnimation;
    public final FrameLayout bannerAdFrameLayout;
    public final MaterialCardView cardMonthly, cardYearly;
    public final ImageView ivCheckMonthly;
    public final NestedScrollView scrollView;
    public final View viewBottomDivider;
    public final ImageView ivAdIcon;
    /**
     * The parameter order differs from the field order. ivCheckMonthly comes before cardYearly,
     * and ivAdIcon before viewBottomDivider. Swapping two arguments of the same type compiles but
     * wires the wrong view.
     */
    public MainScreenBaseBinding(
            View root,
            ConstraintLayout bottomNavLayout,
            AntiTheftAdView antiTheftAdView,
            ImageView adLabelImage,
            ConstraintLayout adsLayout,
            FrameLayout nativeAdFrameLayout,
            TextView activityNameText,
            View divider1,
            View divider2,
            ImageView ivDirectDownload,
            MaterialCardView btnDirectDownload,
            ConstraintLayout bannerAdParentLayout,
            MaterialCardView btnSharingDownload,
            MaterialCardView btnBrowserDownload,
            MaterialCardView btnSkip,
            MaterialCardView btnSkipCard,
            View bannerDivider,
            MaterialCardView btnPurchase,
            EditText etInput,
            ImageView ivSharing,
            ImageView ivBrowser,
            View bannerDivider2,
            ImageView ivCheckBox,
            ImageView ivCheckBox2,
            LottieAnimationView lottieAnimation,
            FrameLayout bannerAdFrameLayout,
            MaterialCardView cardMonthly,
            ImageView ivCheckMonthly,
            MaterialCardView cardYearly,
            NestedScrollView scrollView,
            ImageView ivAdIcon,
            View viewBottomDivider
    ) {
        super(null, root, 0);
        this.bottomNavLayout = bottomNavLayout;
        this.antiTheftAdView = antiTheftAdView;
        this.adLabelImage = adLabelImage;
        this.adsLayout = adsLayout;
        this.nativeAdFrameLayout = nativeAdFrameLayout;
        this.activityNameText = activityNameText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.ivDirectDownload = ivDirectDownload;
        this.btnDirectDownload = btnDirectDownload;
        this.bannerAdParentLayout = bannerAdParentLayout;
        this.btnSharingDownload = btnSharingDownload;
        this.btnBrowserDownload = btnBrowserDownload;
        this.btnSkip = btnSkip;
        this.btnSkipCard = btnSkipCard;
        this.bannerDivider = bannerDivider;
        this.btnPurchase = btnPurchase;
        this.etInput = etInput;
        this.ivSharing = ivSharing;
        this.ivBrowser = ivBrowser;
        this.bannerDivider2 = bannerDivider2;
        this.ivCheckBox = ivCheckBox;
        this.ivCheckBox2 = ivCheckBox2;
        this.lottieAnimation = lottieAnimation;
        this.bannerAdFrameLayout = bannerAdFrameLayout;
        this.cardMonthly = cardMonthly;
        this.ivCheckMonthly = ivCheckMonthly;
        this.cardYearly = cardYearly;
        this.scrollView = scrollView;
        this.ivAdIcon = ivAdIcon;
        this.viewBottomDivider = viewBottomDivider;
    }
    /**
     * Not final and not set by the constructor, so it stays null until assigned. Callers reading
     * it must handle null.
     */
    public NavigationViewModel viewModel;
}
