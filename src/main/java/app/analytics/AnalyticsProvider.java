package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import h6.g_2;

import y6.e0_2;

public abstract class AnalyticsProvider {
    public static volatile FirebaseAnalytics analyticsInstance;
    public static final Object lock = new Object();

    /**
     * Lazily creates one shared FirebaseAnalytics; the volatile field and the second check under
     * the lock stop two threads from both creating it.
     */
    public static final FirebaseAnalytics getAnalytics() {
        if (analyticsInstance == null) {
            synchronized (lock) {
                if (analyticsInstance == null) {
                    g_2 instance = g_2.c();
                    instance.a();
                    analyticsInstance = FirebaseAnalytics.getInstance(instance.a);
                }
            }
        }
        FirebaseAnalytics firebaseAnalytics = analyticsInstance;
        e0_2.i(firebaseAnalytics);
        return firebaseAnalytics;
    }
}
