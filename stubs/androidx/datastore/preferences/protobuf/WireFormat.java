/*
 * Stand-in for the protobuf-lite WireFormat that DataStore Preferences ships, which is not on the
 * app's classpath. Only a library copy in the app names it, for the field types of a map entry.
 */
package androidx.datastore.preferences.protobuf;

public final class WireFormat {
    private WireFormat() {
    }

    /**
     * Only STRING and MESSAGE here; protobuf's FieldType has many more types.
     */
    public enum FieldType {
        STRING,
        MESSAGE
    }
}
