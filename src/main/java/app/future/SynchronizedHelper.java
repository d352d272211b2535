/*
 * Implements the AtomicHelper operations with plain field writes and monitor locks on the future,
 * in place of the field updaters that ReferenceUpdaterHelper uses.
 */
package app.future;

public final class SynchronizedHelper extends AtomicHelper {
    public SynchronizedHelper() {
        super();
    }

    @Override
    public final void putNext(Waiter node, Waiter tailNode) {
        // This assigns the volatile field directly, so it is a full volatile store rather than a
        // lazySet.
        node.next = tailNode;
    }

    @Override
    public final void putThread(Waiter node, Thread newValue) {
        node.thread = newValue;
    }

    @Override
    public final boolean casListeners(FutureBase future, ListenerNode expect, ListenerNode newValue) {
        // The check and the write happen under the future's monitor, so they are atomic only
        // against code that locks the same future; the comparison is by reference.
        synchronized (future) {
            if (future.listeners != expect) {
                return false;
            }
            future.listeners = newValue;
            return true;
        }
    }

    @Override
    public final boolean casValue(FutureBase future, Object expect, Object newValue) {
        synchronized (future) {
            if (future.value != expect) {
                return false;
            }
            future.value = newValue;
            return true;
        }
    }

    @Override
    public final boolean casWaiters(FutureBase future, Waiter expect, Waiter newWaiter) {
        synchronized (future) {
            if (future.waiters != expect) {
                return false;
            }
            future.waiters = newWaiter;
            return true;
        }
    }
}
