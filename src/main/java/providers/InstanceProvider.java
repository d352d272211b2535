/*
 * Single-method supplier whose get() returns the provided instance typed as Object.
 */
package providers;

/**
 * Hands out the instance a component provides.
 */
public interface InstanceProvider {
    Object get();
}
