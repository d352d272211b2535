package host;

/**
 * Crashlytics' OnDemandCounter (not on the app's classpath): counts on-demand reports.
 */
public final class OnDemandCounter {
}
