/*
 * Tasks are untyped Objects, and submit takes one at a time.
 */
package executors;

/**
 * The work queue of Google's UMP SDK (internal there, and UMP is not on the app's classpath).
 */
public interface TaskQueue {
    void submit(Object task);
}
