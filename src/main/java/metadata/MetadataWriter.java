/*
 * Takes the session id, the keys map and an isInternal flag in one call.
 */
package metadata;

import java.util.Map;

/**
 * Crashlytics' MetadataFileStore (not on the app's classpath): writes a session's custom keys.
 */
public interface MetadataWriter {
    void writeKeys(String sessionId, Map keys, boolean isInternal);
}
