/*
 * One method: forwardEvent takes an AdEvent and passes it along.
 */
package bridge;

/**
 * A listener that hands events on, as MultiTaskHandler implements it.
 */
public interface ListenerBridge {
    void forwardEvent(AdEvent event);
}
