/*
 * Node in a waiter list; the no-arg constructor records the current thread, while NONE skips that.
 */
package app.future;

public final class Waiter {
    public static final Waiter NONE = new Waiter(0);
    public volatile Waiter next;
    public volatile Thread thread;

    public Waiter() {
        FutureBase.helper.putThread(this, Thread.currentThread());
    }

    public Waiter(int n) {
    }
}
