/*
 * Records a cancellation outcome, a cancelled flag plus an optional cause, and offers two shared
 * instances that carry no cause.
 */
package app.future;

public final class CancellationResult {
    public static CancellationResult cancelledInstance = null;
    public static CancellationResult uncancelledInstance = null;
    public final Throwable cause;
    public final boolean isCancelled;

    static {
        // When FutureBase asks for generated causes, neither shared instance is built, so both
        // static fields stay null in that mode.
        if (FutureBase.generateCancellationCauses) {
            uncancelledInstance = null;
            cancelledInstance = null;
        } else {
            uncancelledInstance = new CancellationResult(false, null);
            cancelledInstance = new CancellationResult(true, null);
        }
    }

    public CancellationResult(boolean isCancelled, Throwable cause) {
        this.isCancelled = isCancelled;
        this.cause = cause;
    }
}
