package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;
import app.downloads.InAppPurchaseFragment;

/**
 * Base for a layout with four cards, four icons and seven text views. The subclass supplies the
 * views, and viewModel starts null until it is assigned.
 */
public abstract class ContentBindingBase extends ViewDataBinding {
    public final MaterialCardView firstCard;
    public final MaterialCardView fourthCard;
    public final ImageView fourthIcon;
    public final MaterialCardView secondCard;
    public final ImageView secondIcon;
    public final TextView summaryText;
    public final TextView labelText;
    public InAppPurchaseFragment viewModel;
    public final MaterialCardView thirdCard;
    public final ImageView thirdIcon;
    public final ImageView firstIcon;
    public final TextView subtitleText;
    public final TextView noteText;
    public final TextView titleText;
    public final TextView footerText;
    public final TextView valueText;

    /**
     * The fourth card comes after the four icons in the parameter order. Callers must pass views
     * in this order, since same-typed parameters are not checked against each other.
     */
    public ContentBindingBase(View view, MaterialCardView materialCardView, MaterialCardView materialCardView2, MaterialCardView materialCardView3, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, MaterialCardView materialCardView4, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        super(null, view, 0);
        this.firstCard = materialCardView;
        this.secondCard = materialCardView2;
        this.thirdCard = materialCardView3;
        this.firstIcon = imageView;
        this.secondIcon = imageView2;
        this.thirdIcon = imageView3;
        this.fourthIcon = imageView4;
        this.fourthCard = materialCardView4;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.valueText = textView3;
        this.labelText = textView4;
        this.summaryText = textView5;
        this.footerText = textView6;
        this.noteText = textView7;
    }
}
