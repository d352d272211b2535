/*
 * Holds a fractional token capacity and refill rate, plus a whole-second interval, as plain
 * mutable fields.
 */
package settings;

/**
 * The on-demand upload settings of Crashlytics (not on the app's classpath) that size and pace
 * the report queue.
 */
public final class QueueSettings {
    public double maxTokens;
    public double refillRate;
    public int intervalSeconds;
}
