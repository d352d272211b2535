/*
 * Wraps a supplier so that its get runs once, on the first request, and the result is returned on
 * every later call. Double-checked locking on the volatile initialized flag means concurrent first
 * calls run the delegate only once. The delegate reference is cleared afterward, and toString uses
 * that null to tell that the value has been computed.
 */
package supplier;

import java.util.Objects;
import java.util.function.Supplier;

public final class LazyMemoizer<T> implements Supplier<T> {

    /**
     * Not volatile: it is written before the volatile write to initialized, and that write makes
     * it visible to threads that read initialized.
     */
    public T value;

    public volatile Supplier<T> delegate;

    public volatile boolean initialized;

    public LazyMemoizer(Supplier<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    // A null delegate here throws NullPointerException from requireNonNull.
                    T t = Objects.requireNonNull(delegate).get();
                    value = t;
                    initialized = true;
                    delegate = null;
                    return t;
                }
            }
        }
        return value;
    }

    @Override
    public String toString() {
        Supplier<T> delegate = this.delegate;
        Object val = delegate == null ? new StringBuilder().append("<supplier that returned ").append(value).append(">").toString() : delegate;
        StringBuilder sb = new StringBuilder();
        sb.append("Suppliers.memoize(").append(val).append(")");
        return sb.toString();
    }
}
