/*
 * Adapts a data binding OnTextChanged callback to Android's TextWatcher. Only onTextChanged is
 * forwarded, with its arguments unchanged, and the before and after hooks do nothing.
 */
package adapters;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextWatcherAdapter implements TextWatcher {
    public final TextViewBindingAdapter.OnTextChanged onTextChanged;

    public TextWatcherAdapter(TextViewBindingAdapter.OnTextChanged onTextChanged) {
        this.onTextChanged = onTextChanged;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The constructor does not check the callback, so a null one fails here on the first edit.
        this.onTextChanged.onTextChanged(s, start, before, count);
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
