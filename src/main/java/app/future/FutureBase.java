/*
 * Keeps the future's result, listener list and waiter list in volatile fields, and one static
 * AtomicHelper, shared by every instance, for swapping them.
 */
package app.future;

/**
 * The state of androidx.concurrent's AbstractResolvableFuture that its helpers read and swap; the
 * library keeps these fields private.
 */
public abstract class FutureBase {
    /**
     * Read once when the class loads from the named system property, and false when that property
     * is absent.
     */
    public static final boolean generateCancellationCauses =
            Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));
    public static final AtomicHelper helper = new SynchronizedHelper();

    public volatile Object value;
    public volatile ListenerNode listeners;
    public volatile Waiter waiters;

    public abstract boolean set(Object value);

    public abstract boolean setException(Throwable throwable);

    public abstract boolean cancel(boolean mayInterruptIfRunning);
}
