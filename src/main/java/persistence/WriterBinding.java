package persistence;

import metadata.MetadataWriter;

/**
 * Crashlytics' UserMetadata (not on the app's classpath): the file store that writes its keys and
 * the session they belong to.
 */
public final class WriterBinding {
    public MetadataWriter writer;
    public String name;
}
