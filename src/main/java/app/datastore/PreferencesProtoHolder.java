/*
 * Holds one shared default map entry pairing string keys with message values whose default is
 * ProtoDefaults' default instance.
 */
package app.datastore;

import androidx.datastore.preferences.protobuf.MapEntryLite;
import androidx.datastore.preferences.protobuf.WireFormat;

public abstract class PreferencesProtoHolder {
     public static final MapEntryLite defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, ""
            , WireFormat.FieldType.MESSAGE, ProtoDefaults.getDefaultInstance());
}
