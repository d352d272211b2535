package app.trending;

import androidx.recyclerview.widget.z1_2;

import app.databinding.LanguageItemBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * The binding root must be a MaterialCardView, or the cast in the constructor throws.
 */
public final class LanguageViewHolder extends z1_2 {
    public final LanguageItemBinding binding;

    public LanguageViewHolder(LanguageItemBinding binding) {
        super((MaterialCardView) binding.root);
        this.binding = binding;
    }
}
