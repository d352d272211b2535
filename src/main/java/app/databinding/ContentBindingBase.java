/*
 * Holds typed references to the child views of one inflated layout: four MaterialCardViews, four
 * ImageViews and seven TextViews. The constructor stores each view in a final field and passes the
 * root to ViewDataBinding, and viewModel is the one field it leaves unset.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;
import app.downloads.InAppPurchaseFragment;

public abstract class ContentBindingBase extends ViewDataBinding {
    public final MaterialCardView firstCard;
    public final MaterialCardView fourthCard;
    public final ImageView fourthIcon;
    public final MaterialCardView secondCard;
    public final ImageView secondIcon;
    public final TextView summaryText;
    public final TextView labelText;
    /**
     * Neither final nor assigned in the constructor, so it stays null until code outside this
     * class sets it.
     */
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
     * Arguments bind by position, not by name: fourthCard comes after fourthIcon, and the
     * TextViews arrive in a different order from their fields, so a swapped TextView still
     * compiles.
     */
    public ContentBindingBase(View root, MaterialCardView firstCard, MaterialCardView secondCard, MaterialCardView thirdCard, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, ImageView fourthIcon, MaterialCardView fourthCard, TextView titleText, TextView subtitleText, TextView valueText, TextView labelText, TextView summaryText, TextView footerText, TextView noteText) {
        // No DataBindingComponent and zero observed local fields, so this base reacts to no
        // observable changes.
        super(null, root, 0);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fourthCard = fourthCard;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.summaryText = summaryText;
        this.footerText = footerText;
        this.noteText = noteText;
    }
}
