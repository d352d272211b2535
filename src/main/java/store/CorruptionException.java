/*
 * An IOException subclass, so code that catches IOException also catches it; only a message is
 * kept, with no cause.
 */
package store;

import java.io.IOException;

/**
 * DataStore's CorruptionException (not on the app's classpath): the stored file could not be read.
 */
public final class CorruptionException extends IOException {
    public CorruptionException(String message) {
        super(message);
    }
}
