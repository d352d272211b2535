/*
 * One boolean per entry in flags, plus a single needsSync flag.
 */
package database;

/**
 * The trigger states of Room's ObservedTableTracker (private in Room).
 */
public final class TableStates {
    public boolean[] flags;
    public boolean needsSync;
}
