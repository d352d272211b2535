/*
 * Holds four final collaborators: the Executor that work runs on, the event store, the work
 * scheduler and the guard. The store, scheduler and guard are typed Object, so users cast them
 * before calling them.
 */
package transport;

import java.util.concurrent.Executor;

/**
 * Firebase datatransport's WorkInitializer (not on the app's classpath): what its factory builds
 * from the executor, event store, work scheduler and synchronization guard.
 */
public final class WorkInitializer {
    public final Executor executor;
    public final Object store;
    public final Object scheduler;
    public final Object guard;

    public WorkInitializer(Executor executor, Object store, Object scheduler, Object guard) {
        this.executor = executor;
        this.store = store;
        this.scheduler = scheduler;
        this.guard = guard;
    }
}
