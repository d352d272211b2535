/*
 * One method receives the value untyped.
 */
package handlers;

/**
 * The receiver of DispatchCallback's default mode.
 */
public interface TaskHandler {
    void handle(Object value);
}
