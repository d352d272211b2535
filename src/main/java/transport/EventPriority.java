/*
 * HIGHEST is the only constant, so it is the only priority an event can carry.
 */
package transport;

/**
 * Firebase datatransport's Priority (not on the app's classpath).
 */
public enum EventPriority {
    HIGHEST
}
