/*
 * setEnabled(false) switches the target off; true switches it back on.
 */
package endpoints;

/**
 * The target of LifecycleDispatcher's default kind: something an observer can switch off.
 */
public interface Switchable {
    void setEnabled(boolean enabled);
}
