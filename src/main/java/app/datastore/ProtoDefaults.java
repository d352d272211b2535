/*
 * Creates one shared instance when the class loads, and getDefaultInstance always returns that
 * same object.
 */
package app.datastore;

/**
 * DataStore's PreferencesProto.Value (not on the app's classpath); only its default instance is
 * used here.
 */
public final class ProtoDefaults {
    private static final ProtoDefaults DEFAULT_INSTANCE = new ProtoDefaults();

    public static ProtoDefaults getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
