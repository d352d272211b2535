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
    public IntroBindingBase(View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, FrameLayout frameLayout2, TextView textView, View view2, View view3, MaterialCardView materialCardView, MaterialCardView materialCardView2, MaterialCardView materialCardView3, MaterialCardView materialCardView4, View view4, View view5, DotsIndicator dotsIndicator2, ImageView imageView, ImageView imageView2, ImageView imageView3, FrameLayout frameLayout3, MaterialCardView materialCardView5, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, ViewPager viewPager2) {
        super(null, view, 0);
        this.primaryLayout = constraintLayout;
        this.secondaryLayout = constraintLayout2;
        this.frameLayout = frameLayout2;
        this.titleLabel = textView;
        this.dividerOne = view2;
        this.dividerTwo = view3;
        this.cardOne = materialCardView;
        this.cardTwo = materialCardView2;
        this.cardThree = materialCardView3;
        this.cardFour = materialCardView4;
        this.spacerOne = view4;
        this.spacerTwo = view5;
        this.dotsIndicator = dotsIndicator2;
        this.imageOne = imageView;
        this.imageTwo = imageView2;
        this.imageThree = imageView3;
        this.frameLayoutTwo = frameLayout3;
        this.cardFive = materialCardView5;
        this.textOne = textView2;
        this.textTwo = textView3;
        this.textThree = textView4;
        this.textFour = textView5;
        this.textFive = textView6;
        this.viewPager = viewPager2;
    }
}
