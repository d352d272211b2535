/*
 * Queue entry for one bar; holding the callback weakly lets the bar be collected while queued,
 * after which get returns null.
 */
package app.ui.actions;

import java.lang.ref.WeakReference;

/**
 * A bar queued in MessageBarManager: its display time and a weak reference to its callback.
 */
public final class MessageBarRecord {
    public final WeakReference<MessageBarCallback> callbackRef;
    public int duration;

    public MessageBarRecord(int duration, MessageBarCallback callback) {
        this.callbackRef = new WeakReference<>(callback);
        this.duration = duration;
    }
}
