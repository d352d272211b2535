package app.datastore;

import androidx.datastore.preferences.protobuf.k2_2;
import androidx.datastore.preferences.protobuf.t0_2;

public abstract class PreferencesProtoHolder {
     public static final t0_2 serializer = new t0_2(k2_2.l
            , k2_2.MESSAGE, ProtoDefaults.getDefaultInstance());
}
