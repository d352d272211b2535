package store;

/**
 * DataStore's CorruptionHandler (not on the app's classpath).
 */
public interface CorruptionHandler {
}
