package fallback;

import store.CorruptionHandler;

/**
 * DataStore's NoOpCorruptionHandler (not on the app's classpath), used when no handler is given.
 */
public final class NoOpCorruptionHandler implements CorruptionHandler {
}
