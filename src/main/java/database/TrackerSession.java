/*
 * A mutable holder: lock is a dedicated monitor object, and the other fields start null or false.
 */
package database;

import java.io.Closeable;

/**
 * The state of Room's InvalidationTracker that its auto-close callback resets (private in Room).
 */
public final class TrackerSession {
    public final Object lock = new Object();
    public boolean active;
    public TableStates tableStates;
    public Closeable closeable;
}
