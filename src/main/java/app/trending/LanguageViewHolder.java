/*
 * Wraps a LanguageItemBinding so LanguageAdapter can reach a row's flag, radio button and name.
 * The binding's root becomes the item view.
 */
package app.trending;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LanguageItemBinding;
import com.google.android.material.card.MaterialCardView;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final LanguageItemBinding binding;

    public LanguageViewHolder(LanguageItemBinding binding) {
        super((MaterialCardView) binding.getRoot());
        this.binding = binding;
    }
}
