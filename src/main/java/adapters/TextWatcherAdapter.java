package adapters;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextWatcherAdapter implements TextWatcher {
    public final TextViewBindingAdapter.OnTextChanged on;

    public TextWatcherAdapter(TextViewBindingAdapter.OnTextChanged on) {
        this.on = on;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        this.on.onTextChanged(s, start, before, count);
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
