package callbacks;

public interface ActionCallback {
    void _internalCallbackOnTextChanged(int sourceId, CharSequence s, int start, int before, int count);
}
