/*
 * A single-method callback, so a lambda can implement it.
 */
package transport;

/**
 * Told when an event handed to the transport was scheduled, with the failure if there was one.
 */
public interface ScheduleCallback {
    void onComplete(Exception exception);
}
