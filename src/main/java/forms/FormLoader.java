/*
 * queue is a mutable field, null until it is assigned.
 */
package forms;

import executors.TaskQueue;

/**
 * The consent form loader of Google's UMP SDK (internal there, and UMP is not on the app's
 * classpath): holds the queue its follow-up work goes to.
 */
public final class FormLoader {
    public TaskQueue queue;
}
