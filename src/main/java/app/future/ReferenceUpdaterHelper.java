/*
 * Implements the AtomicHelper operations with one AtomicReferenceFieldUpdater per field: a
 * waiter's thread and next link, and a future's waiters, listeners and value. The put methods
 * write through lazySet, and each cas method retries compareAndSet while the field still holds the
 * expected reference, returning false only once a different reference is seen.
 */
package app.future;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ReferenceUpdaterHelper extends AtomicHelper {
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;

    public ReferenceUpdaterHelper(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater waitersUpdater, AtomicReferenceFieldUpdater listenersUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        super();
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final void putNext(Waiter node, Waiter tailNode) {
        // lazySet is an ordered store without a full fence, so another thread may see the new link
        // later than it would after a plain volatile write.
        this.nextUpdater.lazySet(node, tailNode);
    }

    @Override
    public final void putThread(Waiter node, Thread newValue) {
        this.threadUpdater.lazySet(node, newValue);
    }

    @Override
    public final boolean casListeners(FutureBase ip, ListenerNode expectListener, ListenerNode newListener) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // The loop repeats only while the field still equals expectListener; if another thread has
        // already swapped in a different head, the get no longer matches and the call returns
        // false.
        do {
            atomicReferenceFieldUpdater = this.listenersUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(ip, expectListener, newListener)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(ip) == expectListener);
        return false;
    }

    @Override
    public final boolean casValue(FutureBase ip, Object expect, Object newValue) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.valueUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(ip, expect, newValue)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(ip) == expect);
        return false;
    }

    @Override
    public final boolean casWaiters(FutureBase ip, Waiter expectWaiters, Waiter newWaiters) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.waitersUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(ip, expectWaiters, newWaiters)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(ip) == expectWaiters);
        return false;
    }
}
