/*
 * Lazily creates one FirebaseAnalytics instance for the default FirebaseApp, so every caller
 * shares it and concurrent first callers build it only once.
 */
package app.analytics;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public abstract class AnalyticsProvider {
    public static volatile FirebaseAnalytics analyticsInstance;
    public static final Object lock = new Object();

    public static final FirebaseAnalytics getAnalytics() {
        // The volatile field lets this unlocked check see an instance published by another thread;
        // the second check inside the lock stops a racing thread from creating a second one.
        if (analyticsInstance == null) {
            synchronized (lock) {
                if (analyticsInstance == null) {
                    // FirebaseApp must already be initialized, or getInstance throws.
                    FirebaseApp instance = FirebaseApp.getInstance();
                    analyticsInstance = FirebaseAnalytics.getInstance(instance.getApplicationContext());
                }
            }
        }
        FirebaseAnalytics firebaseAnalytics = analyticsInstance;
        Intrinsics.checkNotNull(firebaseAnalytics);
        return firebaseAnalytics;
    }
}
