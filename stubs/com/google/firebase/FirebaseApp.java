/*
 * Stand-in for Firebase (firebase-common); no Firebase project config is served. The default app
 * holds the application context; FirebaseInitProvider initializes it when the process starts.
 */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp defaultApp;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /** One default app per Application; a new Application (a new test) gets a new one. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        // Without project options the SDK returns null and keeps its first default app. This
        // always returns an app and replaces it when the application changes.
        Context applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (defaultApp == null || defaultApp.applicationContext != applicationContext) {
            defaultApp = new FirebaseApp(applicationContext);
        }
        return defaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        // The library's FirebaseInitProvider initialises the default app when the process starts; a host that runs
        // no manifest providers (Robolectric) gets it here, from the process's application.
        try {
            Context application = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (application != null) {
                initializeApp(application);
            }
        } catch (ReflectiveOperationException e) {
            // no process application to take it from: as without the provider
        }
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                    + "Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
