/*
 * Caches a delegate supplier's result after the first get, using the same double-checked locking,
 * but it keeps the delegate and is Serializable. initialized and value are transient, so a
 * deserialized copy starts uncomputed and calls the delegate again on its first get.
 */
package supplier;

import java.io.Serializable;
import java.util.function.Supplier;

public final class MemoizingSupplier<T> implements Supplier<T>, Serializable {
    public final Supplier<T> delegate;
    public transient volatile boolean initialized;
    public transient T value;

    public MemoizingSupplier(Supplier<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    T t = delegate.get();
                    value = t;
                    initialized = true;
                    return t;
                }
            }
        }
        return value;
    }

    @Override
    public String toString() {
        // Before the first get this shows the delegate, and afterward the cached value.
        Object delegate = initialized ? new StringBuilder().append("<supplier that returned ").append(value).append(">").toString() : this.delegate;
        StringBuilder sb = new StringBuilder();
        sb.append("Suppliers.memoize(").append(delegate).append(")");
        return sb.toString();
    }
}
