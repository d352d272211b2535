/*
 * A supplier that returns the same given instance on every get. Two such suppliers are equal when
 * their instances are equal by Objects.equals, and null instances count as equal.
 */
package supplier;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;
import java.util.function.Supplier;

public final class SupplierOfInstance<T> implements Supplier<T>, Serializable {
    public final T instance;

    public SupplierOfInstance(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof SupplierOfInstance) {
            SupplierOfInstance<?> that = (SupplierOfInstance) obj;
            return Objects.equals(instance, that.instance);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes a one-element array, so a null instance gives 31*1+0 = 31 and a non-null one
        // gives 31 plus its own hash.
        return Arrays.hashCode(new Object[]{instance});
    }

    @Override
    public String toString() {
        return "Suppliers.ofInstance(" + instance + ")";
    }
}
