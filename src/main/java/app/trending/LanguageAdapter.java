/*
 * Shows language choices as radio rows, with the row at selectedPosition checked.
 * onCreateViewHolder binds the three child views of app_language_item_layout by hand and fails
 * fast if one is absent. onBindViewHolder fills in the flag and name and wires the radio button to
 * a LanguageClickListener, which updates selectedPosition and informs the listener. Clicks on the
 * row itself are forwarded to the radio button.
 */
package app.trending;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.databinding.LanguageItemBinding;
import app.languages.LanguageItem;
import app.ui.dialogs.AppLanguageHolder;
import com.google.android.material.card.MaterialCardView;
import com.video.downloader.quicksave.saver.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class LanguageAdapter extends RecyclerView.Adapter {
    /**
     * May stay null, and then clicks change only the selection.
     */
    public AppLanguageHolder listener;
    public final ArrayList<LanguageItem> items;
    /**
     * Index of the checked row. The constructor takes it without a range check, so a value outside
     * the list leaves no row checked.
     */
    public int selectedPosition;

    public LanguageAdapter(Context context, ArrayList<LanguageItem> items, int selectedPosition) {
        // The context is only null-checked and is not kept.
        Intrinsics.checkNotNullParameter(context, "context");
        this.items = items;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // missingId always holds the ID of the last lookup, so the exception below names the view that was
        // missing, e.g. a missing radio button reports R.id.radioButtons.
        int missingId = R.layout.app_language_item_layout;
        View view = inflater.inflate(R.layout.app_language_item_layout, parent, false);
        View flagView = ViewBindings.findChildViewById(view, R.id.countryFlag);
        if (flagView != null) {
            ImageView imageView = (ImageView) flagView;
            missingId = R.id.radioButtons;
            View radioView = ViewBindings.findChildViewById(view, R.id.radioButtons);
            if (radioView != null) {
                AppCompatRadioButton appCompatRadioButton = (AppCompatRadioButton) radioView;
                missingId = R.id.tvCountryName;
                View nameView = ViewBindings.findChildViewById(view, R.id.tvCountryName);
                if (nameView != null) {
                    TextView textView = (TextView) nameView;
                    // The root is cast to MaterialCardView, so the layout's root must be one.
                    LanguageItemBinding languageItemBinding = new LanguageItemBinding((MaterialCardView) view, imageView, appCompatRadioButton, textView);
                    return new LanguageViewHolder(languageItemBinding);
                }
            }
        } else {
            missingId = R.id.countryFlag;
        }
        // Reached only when a lookup returned null. A missing countryFlag, for example, reports
        // that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final LanguageViewHolder languageViewHolder = (LanguageViewHolder) viewHolder;
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        final LanguageItem languageItem = (LanguageItem) item;
        LanguageItemBinding languageItemBinding = languageViewHolder.binding;
        languageItemBinding.countryFlag.setImageResource(languageItem.flagRes);
        languageItemBinding.tvCountryName.setText(languageItem.displayName);
        AppCompatRadioButton appCompatRadioButton = languageItemBinding.radioButtons;
        // Every bind recomputes the check from selectedPosition, so a recycled row never keeps a
        // stale check.
        appCompatRadioButton.setChecked(position == this.selectedPosition);
        // The listener captures this bind's position and holder. It reads the holder's current
        // adapter position when clicked.
        appCompatRadioButton.setOnClickListener(new LanguageClickListener(this, languageItem, position, languageViewHolder));
        // Tapping anywhere on the row acts like tapping the radio button, so both paths run the
        // same listener.
        languageViewHolder.itemView.setOnClickListener(v -> appCompatRadioButton.performClick());
    }
}
