/*
 * Holds the custom-key state of one UserMetadata owner: the key map paired with a change mark, a
 * slot for a queued serializer, and whether the keys are internal ones.
 */
package metadata;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import persistence.UserMetadata;

/**
 * Crashlytics' UserMetadata.SerializeableKeysMap (not on the app's classpath): custom keys whose
 * changes are marked until they are written.
 */
public final class SerializeableKeysMap {
    public final AtomicReference queuedSerializer = new AtomicReference();
    public final AtomicMarkableReference map = new AtomicMarkableReference(null, false);
    public boolean isInternal;
    public UserMetadata owner;
}
