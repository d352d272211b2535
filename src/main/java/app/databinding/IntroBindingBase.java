package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with a ViewPager, a dots indicator, five cards and six text views. All view
 * fields are final and set once here, and there is no bound variable field.
 */
public abstract class IntroBindingBase extends ViewDataBinding {
    public final MaterialCardView cardFive;
    public final MaterialCardView cardFour;
    public final MaterialCardView cardOne;
    public final MaterialCardView cardThree;
    public final MaterialCardView cardTwo;
    public final DotsIndicator dotsIndicator;
    public final View dividerOne;
    public final View dividerTwo;
    public final FrameLayout frameLayout;
    public final FrameLayout frameLayoutTwo;
    public final ImageView imageOne;
    public final ImageView imageThree;
    public final ImageView imageTwo;
    public final ConstraintLayout primaryLayout;
    public final ConstraintLayout secondaryLayout;
    public final View spacerOne;
    public final View spacerTwo;
    public final TextView textFive;
    public final TextView textFour;
    public final TextView textOne;
    public final TextView textThree;
    public final TextView textTwo;
    public final TextView titleLabel;
    public final ViewPager viewPager;

    /**
     * Parameter order differs from field declaration order. The fifth card is the nineteenth
     * parameter, after the second frame layout, and the title TextView comes before the other
     * five. Many parameters share a type, so a swapped argument still compiles and binds the wrong
     * view.
     */
    public IntroBindingBase(View root, ConstraintLayout primaryLayout, ConstraintLayout secondaryLayout, FrameLayout frameLayout, TextView titleLabel, View dividerOne, View dividerTwo, MaterialCardView cardOne, MaterialCardView cardTwo, MaterialCardView cardThree, MaterialCardView cardFour, View spacerOne, View spacerTwo, DotsIndicator dotsIndicator, ImageView imageOne, ImageView imageTwo, ImageView imageThree, FrameLayout frameLayoutTwo, MaterialCardView cardFive, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive, ViewPager viewPager) {
        super(null, root, 0);
        this.primaryLayout = primaryLayout;
        this.secondaryLayout = secondaryLayout;
        this.frameLayout = frameLayout;
        this.titleLabel = titleLabel;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.spacerOne = spacerOne;
        this.spacerTwo = spacerTwo;
        this.dotsIndicator = dotsIndicator;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.frameLayoutTwo = frameLayoutTwo;
        this.cardFive = cardFive;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.viewPager = viewPager;
    }
}
