/*
 * Holds one raw Map in a public field, with no locking, and that field starts null.
 */
package app.messaging;

import java.util.Map;

/**
 * Firebase Messaging's request deduplicator, as far as the copy in MultiTaskHandler uses it.
 */
public abstract class PendingRequests {
    public Map pending;
}
