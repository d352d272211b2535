package listeners;

public interface ClickHandler {
    void _internalCallbackOnClick(int sourceId);
}
