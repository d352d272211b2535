package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Base for the splash layout binding. It holds the views a subclass resolves and passes up.
 */
public abstract class AbstractSplashBinding extends ViewDataBinding {

    public final MaterialCardView continueButton;
    public final View horizontalDivider;
    public final ImageView iconImage;
    public final LottieAnimationView lottieAnimationView;
    public final View lottieVerticalDivider;
    public final FrameLayout adContainer;
    public final MaterialCardView splashIconCard;
    public final ProgressBar progressBar;
    public final ShimmerFrameLayout shimmerSplash;
    /**
     * May be null when the included layout's view was not found.
     */
    public final NativeAdBigBinding progressInclude;

    /**
     * Parameter order differs from field order: progressInclude comes before shimmerSplash.
     * Subclasses must pass arguments in this order, not in declaration order.
     */
    public AbstractSplashBinding(View root, MaterialCardView continueButton,
                                 View horizontalDivider, ImageView iconImage,
                                 LottieAnimationView lottieAnimationView, View lottieVerticalDivider,
                                 FrameLayout adContainer, MaterialCardView splashIconCard,
                                 ProgressBar progressBar, NativeAdBigBinding progressInclude, ShimmerFrameLayout shimmerSplash) {
        super(null, root, 0);
        this.continueButton = continueButton;
        this.horizontalDivider = horizontalDivider;
        this.iconImage = iconImage;
        this.lottieAnimationView = lottieAnimationView;
        this.lottieVerticalDivider = lottieVerticalDivider;
        this.adContainer = adContainer;
        this.splashIconCard = splashIconCard;
        this.progressBar = progressBar;
        this.progressInclude = progressInclude;
        this.shimmerSplash = shimmerSplash;
    }

}
