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
public abstract class HomeFragmentBaseBinding extends ViewDataBinding {

    public final ConstraintLayout bannerAdParentLayout;
    public final FrameLayout bannerAdViewContainer;
    public final TextView bannerAdisLoading;

    public final View bannerDivider;

    public final View bannerDivider2;

    public final MaterialCardView firstCard;

    public final MaterialCardView secondCard;

    public final MaterialCardView thirdCard;

    public final MaterialCardView fourthCard;

    public final MaterialCardView fifthCard;
    /**
     * Not final, and null until assigned.
     */
    public QualityViewModel viewModel;

    public final MaterialCardView sixthCard;

    public final ImageView firstIcon;

    public final ImageView secondIcon;

    public final ImageView thirdIcon;

    public final ImageView fourthIcon;

    public final ImageView fifthIcon;

    public final ImageView sixthIcon;

    public final ProgressBar progressBar;

    public final ShimmerFrameLayout shimmerLayout;

    public final ImageView thumbnailImage;

    public final ConstraintLayout topLayout;

    public final TextView firstLabel;

    public final TextView secondLabel;

    public final TextView thirdLabel;

    public final TextView fourthLabel;

    public final TextView fifthLabel;

    public final TextView sixthLabel;

    /**
     * Twenty-eight arguments bind by position. The six cards, then six icons, then six labels each
     * come in first-to-sixth order, and a same-typed swap still compiles.
     */
    public HomeFragmentBaseBinding(View view, ConstraintLayout constraintLayout, FrameLayout frameLayout, TextView textView, View view2, View view3, MaterialCardView materialCardView, MaterialCardView materialCardView2, MaterialCardView materialCardView3, MaterialCardView materialCardView4, MaterialCardView materialCardView5, MaterialCardView materialCardView6, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ProgressBar progressBar, ShimmerFrameLayout shimmerFrameLayout, ImageView imageView7, ConstraintLayout constraintLayout2, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        super(null, view, 0);
        this.bannerAdParentLayout = constraintLayout;
        this.bannerAdViewContainer = frameLayout;
        this.bannerAdisLoading = textView;
        this.bannerDivider = view2;
        this.bannerDivider2 = view3;
        this.firstCard = materialCardView;
        this.secondCard = materialCardView2;
        this.thirdCard = materialCardView3;
        this.fourthCard = materialCardView4;
        this.fifthCard = materialCardView5;
        this.sixthCard = materialCardView6;
        this.firstIcon = imageView;
        this.secondIcon = imageView2;
        this.thirdIcon = imageView3;
        this.fourthIcon = imageView4;
        this.fifthIcon = imageView5;
        this.sixthIcon = imageView6;
        this.progressBar = progressBar;
        this.shimmerLayout = shimmerFrameLayout;
        this.thumbnailImage = imageView7;
        this.topLayout = constraintLayout2;
        this.firstLabel = textView2;
        this.secondLabel = textView3;
        this.thirdLabel = textView4;
        this.fourthLabel = textView5;
        this.fifthLabel = textView6;
        this.sixthLabel = textView7;
    }
}
