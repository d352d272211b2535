package bridge;

/**
 * The event MultiTaskHandler hands on to two listeners.
 */
public final class AdEvent {
}
