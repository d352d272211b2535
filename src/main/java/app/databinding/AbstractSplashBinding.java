/*
 * Holds typed references to the views of a splash screen: a continue button card, an icon, a
 * Lottie animation with its divider line, a progress bar, an ad frame inside a native ad card, and
 * two shimmer placeholders. One placeholder is held as a NativeAdBigBinding for an included layout
 * rather than as a View. A subclass resolves the views and passes them in, and the constructor
 * stores each one.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public abstract class AbstractSplashBinding extends ViewDataBinding {

    public final MaterialCardView btnContinue;
    public final View horizontalDivider;
    public final ImageView ivIcon;
    public final LottieAnimationView lottieAnimationView;
    public final View lottieVerticalDividerLine;
    public final FrameLayout adContainer;
    public final MaterialCardView nativeAdContainerParent;
    public final ProgressBar progressBar;
    public final ShimmerFrameLayout shimmerLayoutSplash;
    /**
     * Unlike the other fields, this is a binding and not a View, and SplashBinding passes null
     * here when the included layout's view is absent.
     */
    public final NativeAdBigBinding shimmerLayout;

    /**
     * Parameter order differs from field order: shimmerLayout comes before shimmerLayoutSplash.
     * Subclasses must pass arguments in this order, not in declaration order.
     */
    public AbstractSplashBinding(View root, MaterialCardView btnContinue,
                                 View horizontalDivider, ImageView ivIcon,
                                 LottieAnimationView lottieAnimationView, View lottieVerticalDividerLine,
                                 FrameLayout adContainer, MaterialCardView nativeAdContainerParent,
                                 ProgressBar progressBar, NativeAdBigBinding shimmerLayout, ShimmerFrameLayout shimmerLayoutSplash) {
        super(null, root, 0);
        this.btnContinue = btnContinue;
        this.horizontalDivider = horizontalDivider;
        this.ivIcon = ivIcon;
        this.lottieAnimationView = lottieAnimationView;
        this.lottieVerticalDividerLine = lottieVerticalDividerLine;
        this.adContainer = adContainer;
        this.nativeAdContainerParent = nativeAdContainerParent;
        this.progressBar = progressBar;
        this.shimmerLayout = shimmerLayout;
        this.shimmerLayoutSplash = shimmerLayoutSplash;
    }

}
