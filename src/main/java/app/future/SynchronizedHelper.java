package app.future;

/**
 * Lock-based variant: each swap holds the future's monitor, and A and B are plain writes to
 * volatile fields.
 */
public final class SynchronizedHelper extends com.bumptech.glide.c_2 {
    public SynchronizedHelper() {
        super(0);
    }

    @Override
    public final void A(Waiter node, Waiter tailNode) {
        node.next = tailNode;
    }

    @Override
    public final void B(Waiter node, Thread newValue) {
        node.thread = newValue;
    }

    @Override
    public final boolean c(FutureBase future, ListenerNode expect, ListenerNode newValue) {
        synchronized (future) {
            // Identity comparison, matching compareAndSet semantics in the updater-based helper.
            if (future.listeners != expect) {
                return false;
            }
            future.listeners = newValue;
            return true;
        }
    }

    @Override
    public final boolean d(FutureBase future, Object expect, Object newValue) {
        synchronized (future) {
            if (future.value != expect) {
                return false;
            }
            future.value = newValue;
            return true;
        }
    }

    @Override
    public final boolean e(FutureBase future, Waiter expect, Waiter newWaiter) {
        synchronized (future) {
            if (future.waiters != expect) {
                return false;
            }
            future.waiters = newWaiter;
            return true;
        }
    }
}
