/*
 * Subclasses decide how presence is stored and what get does when there is no value, and
 * Serializable lets an instance be written out together with its value.
 */
package supplier;

import java.io.Serializable;

/**
 * Guava's Optional (com.google.common.base), which is not on the app's classpath: a reference that
 * may be absent.
 */
public abstract class Optional<T> implements Serializable {
    public abstract boolean isPresent();

    public abstract T get();
}
