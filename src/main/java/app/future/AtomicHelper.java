/*
 * Declares the plain writes and compare-and-set steps on FutureBase and Waiter fields; FutureBase
 * keeps one SynchronizedHelper as the implementation. Each cas method returns whether its swap
 * happened.
 */
package app.future;

/**
 * The atomic operations of androidx.concurrent's AbstractResolvableFuture, whose own helper is
 * private.
 */
public abstract class AtomicHelper {
    public abstract void putThread(Waiter waiter, Thread newValue);

    public abstract void putNext(Waiter waiter, Waiter newValue);

    public abstract boolean casWaiters(FutureBase future, Waiter expect, Waiter update);

    public abstract boolean casListeners(FutureBase future, ListenerNode expect, ListenerNode update);

    public abstract boolean casValue(FutureBase future, Object expect, Object update);
}
