/*
 * Holds the typed view references of one screen so that a generated subclass can fill them once
 * from its view array and callers can read them without looking views up. The constructor passes
 * root to ViewDataBinding with no binding component and no observed fields, then copies each of
 * its 27 view arguments into the final field of the same name. viewModel is the only field the
 * constructor leaves for the caller to set. Each field holds exactly what the subclass passed, so
 * a null argument leaves a null field.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import app.ui.navigation.QualityViewModel;

/**
 * Binding base for the home screen. It holds the banner ad area, six card/icon/label triples, the
 * thumbnail and the loading views.
 */
public abstract class VideoDetailBaseBinding extends ViewDataBinding {

    /**
     * The five banner views are assigned once in the constructor and cannot be replaced
     * afterwards.
     */
    public final ConstraintLayout bannerAdParentLayout;
    public final FrameLayout bannerAdViewContainer;
    public final TextView bannerAdisLoading;

    public final View bannerDivider;

    public final View bannerDivider2;

    /**
     * cardDownload sits between cardSd and cardUltraHd in both the field list and the parameter
     * list, so a subclass passing cards by position must follow this order and not quality order.
     */
    public final MaterialCardView cardFullHd;

    public final MaterialCardView cardHd;

    public final MaterialCardView cardSd;

    public final MaterialCardView cardDownload;

    public final MaterialCardView cardUltraHd;
    /**
     * Not final, and null until assigned.
     */
    public QualityViewModel viewModel;

    public final MaterialCardView cardVGA;

    /**
     * ivFavorite comes first among the icon parameters, ahead of the five radio icons, which
     * follow the same FullHd, Hd, Sd, UltraHd, VGA order as the cards.
     */
    public final ImageView ivFavorite;

    public final ImageView ivRadioBtnFullHd;

    public final ImageView ivRadioBtnHd;

    public final ImageView ivRadioBtnSd;

    public final ImageView ivRadioBtnUltraHd;

    public final ImageView ivRadioBtnVGA;

    public final ProgressBar progressBar;

    public final ShimmerFrameLayout shimmerLayoutDownload;

    public final ImageView thumbnail;

    public final ConstraintLayout thumbnailContent;

    public final TextView title;

    /**
     * The five availability labels use the same quality order. title comes just before them as
     * another TextView, so a shift by one position still type-checks.
     */
    public final TextView tvFullHdAvailabilityIndicator;

    public final TextView tvHdAvailabilityIndicator;

    public final TextView tvSdAvailabilityIndicator;

    public final TextView tvUltraHdAvailabilityIndicator;

    public final TextView tvVGAAvailabilityIndicator;

    /**
     * Twenty-eight arguments bind by position. The six cards, then six icons, then six labels each
     * come in the order of the fields, and a same-typed swap still compiles.
     */
    public VideoDetailBaseBinding(View root, ConstraintLayout bannerAdParentLayout, FrameLayout bannerAdViewContainer, TextView bannerAdisLoading, View bannerDivider, View bannerDivider2, MaterialCardView cardFullHd, MaterialCardView cardHd, MaterialCardView cardSd, MaterialCardView cardDownload, MaterialCardView cardUltraHd, MaterialCardView cardVGA, ImageView ivFavorite, ImageView ivRadioBtnFullHd, ImageView ivRadioBtnHd, ImageView ivRadioBtnSd, ImageView ivRadioBtnUltraHd, ImageView ivRadioBtnVGA, ProgressBar progressBar, ShimmerFrameLayout shimmerLayoutDownload, ImageView thumbnail, ConstraintLayout thumbnailContent, TextView title, TextView tvFullHdAvailabilityIndicator, TextView tvHdAvailabilityIndicator, TextView tvSdAvailabilityIndicator, TextView tvUltraHdAvailabilityIndicator, TextView tvVGAAvailabilityIndicator) {
        // No binding component and a local field count of zero, so ViewDataBinding reserves no
        // slots for observed fields on this binding.
        super(null, root, 0);
        // Each assignment stores the argument as given, with no check or cast; a wrong view type
        // fails at the subclass's casts from its view array, not here.
        this.bannerAdParentLayout = bannerAdParentLayout;
        this.bannerAdViewContainer = bannerAdViewContainer;
        this.bannerAdisLoading = bannerAdisLoading;
        this.bannerDivider = bannerDivider;
        this.bannerDivider2 = bannerDivider2;
        this.cardFullHd = cardFullHd;
        this.cardHd = cardHd;
        this.cardSd = cardSd;
        this.cardDownload = cardDownload;
        this.cardUltraHd = cardUltraHd;
        this.cardVGA = cardVGA;
        this.ivFavorite = ivFavorite;
        this.ivRadioBtnFullHd = ivRadioBtnFullHd;
        this.ivRadioBtnHd = ivRadioBtnHd;
        this.ivRadioBtnSd = ivRadioBtnSd;
        this.ivRadioBtnUltraHd = ivRadioBtnUltraHd;
        this.ivRadioBtnVGA = ivRadioBtnVGA;
        this.progressBar = progressBar;
        this.shimmerLayoutDownload = shimmerLayoutDownload;
        this.thumbnail = thumbnail;
        this.thumbnailContent = thumbnailContent;
        this.title = title;
        this.tvFullHdAvailabilityIndicator = tvFullHdAvailabilityIndicator;
        this.tvHdAvailabilityIndicator = tvHdAvailabilityIndicator;
        this.tvSdAvailabilityIndicator = tvSdAvailabilityIndicator;
        this.tvUltraHdAvailabilityIndicator = tvUltraHdAvailabilityIndicator;
        this.tvVGAAvailabilityIndicator = tvVGAAvailabilityIndicator;
    }
}
