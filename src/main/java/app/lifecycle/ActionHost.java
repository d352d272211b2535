/*
 * Declares one method with no arguments or result, so all of its input comes from the implementing
 * object.
 */
package app.lifecycle;

/**
 * The target of DeferredTask kind 1: an object with one action to run.
 */
public interface ActionHost {
    void runAction();
}
