/*
 * Stand-in for the protobuf-lite MapEntryLite that DataStore Preferences ships, which is not on the
 * app's classpath. Only a library copy in the app names it (the default entry of the preferences
 * map); it holds the entry's key and value types and their defaults.
 */
package androidx.datastore.preferences.protobuf;

public class MapEntryLite<K, V> {
    public final WireFormat.FieldType keyType;
    public final K defaultKey;
    public final WireFormat.FieldType valueType;
    public final V defaultValue;

    private MapEntryLite(WireFormat.FieldType keyType, K defaultKey, WireFormat.FieldType valueType, V defaultValue) {
        this.keyType = keyType;
        this.defaultKey = defaultKey;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }

    public static <K, V> MapEntryLite<K, V> newDefaultInstance(WireFormat.FieldType keyType, K defaultKey, WireFormat.FieldType valueType, V defaultValue) {
        return new MapEntryLite<>(keyType, defaultKey, valueType, defaultValue);
    }
}
