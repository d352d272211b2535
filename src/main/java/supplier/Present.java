/*
 * Holds a value that is always present, so get returns it and isPresent is always true. equals and
 * hashCode call methods on reference, so a null reference makes them throw NullPointerException.
 */
package supplier;

public final class Present<T> extends Optional<T> {
    public final T reference;

    public Present(T reference) {
        this.reference = reference;
    }

    @Override
    public T get() {
        return reference;
    }

    @Override
    public boolean isPresent() {
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Present) {
            Present<?> other = (Present<?>) obj;
            return reference.equals(other.reference);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is the reference's hash shifted by a fixed offset, so equal references give
        // equal hashes.
        return 1502476572 + reference.hashCode();
    }

    @Override
    public String toString() {
        return "Optional.of(" + reference + ")";
    }
}
