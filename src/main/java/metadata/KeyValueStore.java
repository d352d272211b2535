/*
 * The values live in a raw, unsynchronized HashMap created with the object.
 */
package metadata;

import java.util.HashMap;
import java.util.Map;

/**
 * Crashlytics' KeysMap (not on the app's classpath): the custom key values.
 */
public final class KeyValueStore {
    public final Map values = new HashMap();
}
