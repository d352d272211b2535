/*
 * Keeps the executor and the callback it was given at construction; reportedFullyDrawn starts
 * false, and nothing in this class changes it.
 */
package app.lifecycle;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

/**
 * androidx.activity 1.7's FullyDrawnReporter (the activity library here is 1.3.1): whether the
 * activity has reported that it is fully drawn, guarded by lock.
 */
public final class FullyDrawnReporter {
    /**
     * A separate monitor object, so synchronizing on the reporter itself does not guard the flag.
     */
    public final Object lock = new Object();
    public final Executor executor;
    public final Function0 reportFullyDrawn;
    public boolean reportedFullyDrawn;

    public FullyDrawnReporter(Executor executor, Function0 reportFullyDrawn) {
        this.executor = executor;
        this.reportFullyDrawn = reportFullyDrawn;
    }
}
