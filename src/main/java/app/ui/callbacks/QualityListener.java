/*
 * Single-method callback that takes one event name as a string.
 */
package app.ui.callbacks;

/**
 * Receives the event names the view models forward.
 */
public interface QualityListener {
    void onEvent(String event);
}
