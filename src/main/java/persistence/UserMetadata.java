/*
 * Links the writer that puts keys into files with the id of the session those files belong to.
 */
package persistence;

import metadata.MetadataWriter;

/**
 * Crashlytics' UserMetadata (not on the app's classpath): the file store that writes its keys and
 * the session they belong to.
 */
public final class UserMetadata {
    public MetadataWriter writer;
    public String sessionId;
}
