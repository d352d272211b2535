/*
 * Adapts data binding's OnTextChanged to TextChangeHandler and prefixes the fixed sourceId, so one
 * handler can serve several fields and tell them apart.
 */
package listeners;

import androidx.databinding.adapters.TextViewBindingAdapter;

import callbacks.TextChangeHandler;

public final class TextChangeListener implements TextViewBindingAdapter.OnTextChanged {
    public final TextChangeHandler callback;
    public final int sourceId;

    public TextChangeListener(TextChangeHandler callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        this.callback.handleTextChanged(this.sourceId, s, start, before, count);
    }
}
