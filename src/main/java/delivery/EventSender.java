/*
 * send takes the queued event plus a callback that hears how scheduling went.
 */
package delivery;

import transport.QueuedEvent;
import transport.ScheduleCallback;

/**
 * Firebase datatransport's Transport (not on the app's classpath): hands an event on to be sent.
 */
public interface EventSender {
    void send(QueuedEvent event, ScheduleCallback callback);
}
