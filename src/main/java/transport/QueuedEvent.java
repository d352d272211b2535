/*
 * All three fields are final and set in the constructor, so an event never changes once built, and
 * none of them is checked for null.
 */
package transport;

/**
 * Firebase datatransport's Event (not on the app's classpath): a payload with its priority.
 */
public final class QueuedEvent {
    public final Object payload;
    public final EventPriority priority;
    public final Object productData;

    public QueuedEvent(Object payload, EventPriority priority, Object productData) {
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }
}
