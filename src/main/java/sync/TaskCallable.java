/*
 * Has a single method whose Object result goes back to whoever runs the section.
 */
package sync;

/**
 * A critical section of the data-transport uploader, as the copy in MultiTaskHandler implements it.
 */
public interface TaskCallable {
    Object runTask();
}
