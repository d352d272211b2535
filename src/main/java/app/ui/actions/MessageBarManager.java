/*
 * Singleton holding the bar on screen and the next one. showNextRecord promotes the next record to
 * current, shows it and schedules its timeout on a main-looper Handler, using the record as the
 * token. When the timeout fires, it calls cancelRecord with event 2.
 */
package app.ui.actions;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Keeps the bar on screen and the one waiting behind it. A bar with a positive duration is
 * dismissed once that many milliseconds have passed.
 */
public final class MessageBarManager {
    private static MessageBarManager instance;
    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public MessageBarRecord currentRecord;
    public MessageBarRecord nextRecord;

    public static MessageBarManager getInstance() {
        if (instance == null) {
            instance = new MessageBarManager();
        }
        return instance;
    }

    public boolean isCurrent(MessageBarCallback callback) {
        return currentRecord != null && currentRecord.callbackRef.get() == callback;
    }

    /**
     * A duration of zero or less posts nothing, so the bar stays until it is dismissed some other
     * way; a duration of 3000 posts the dismissal 3000 ms from now on the uptime clock.
     */
    public void scheduleTimeout(MessageBarRecord record) {
        if (record.duration > 0) {
            handler.postAtTime(() -> cancelRecord(record, 2), record, SystemClock.uptimeMillis() + record.duration);
        }
    }

    /**
     * Dismisses the record's bar. The bar leaves on its own, so nothing is left waiting and the
     * result is always false.
     */
    public boolean cancelRecord(MessageBarRecord record, int event) {
        MessageBarCallback callback = record.callbackRef.get();
        // The record is the token, so this also drops the record's own pending timeout.
        handler.removeCallbacksAndMessages(record);
        if (callback != null) {
            callback.dismiss(event);
        }
        return false;
    }

    public void showNextRecord() {
        MessageBarRecord record = nextRecord;
        if (record == null) {
            return;
        }
        currentRecord = record;
        nextRecord = null;
        MessageBarCallback callback = record.callbackRef.get();
        // A collected callback means the bar is gone, so current is cleared instead of being left
        // pointing at it.
        if (callback == null) {
            currentRecord = null;
            return;
        }
        callback.show();
        scheduleTimeout(record);
    }
}
