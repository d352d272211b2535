package listeners;

import androidx.databinding.adapters.TextViewBindingAdapter;

import callbacks.ActionCallback;

public final class TextChangeListener implements TextViewBindingAdapter.OnTextChanged {
    public final ActionCallback callback;
    public final int sourceId;

    public TextChangeListener(ActionCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        this.callback._internalCallbackOnTextChanged(this.sourceId, s, start, before, count);
    }
}
