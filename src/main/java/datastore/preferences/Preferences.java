/*
 * get takes a PreferenceKey and returns an untyped Object.
 */
package datastore.preferences;

/**
 * DataStore's Preferences (not on the app's classpath): values read by key.
 */
public abstract class Preferences {
    public abstract Object get(PreferenceKey key);
}
