/*
 * Holds the views of one language row: a card with a flag, a radio button and a country name.
 * Nothing here inflates or finds them, so the caller passes in views it has already located.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class LanguageItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;
    @NonNull
    public final ImageView countryFlag;
    @NonNull
    public final AppCompatRadioButton radioButtons;
    @NonNull
    public final TextView tvCountryName;

    /**
     * The views are stored as given; nothing checks that they sit inside rootView.
     */
    public LanguageItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView countryFlag,
                               @NonNull AppCompatRadioButton radioButtons, @NonNull TextView tvCountryName) {
        this.rootView = rootView;
        this.countryFlag = countryFlag;
        this.radioButtons = radioButtons;
        this.tvCountryName = tvCountryName;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
