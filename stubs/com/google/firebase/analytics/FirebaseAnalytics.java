/*
 * Stand-in for Firebase Analytics; nothing is sent. logEvent checks the event name as Analytics does
 * (1 to 40 letters, digits or underscores, starting with a letter, no reserved prefix), drops a bad
 * one with a log line, and records the others.
 *
 * Test entry point: FirebaseAnalytics.loggedEvents, the recorded (name, parameters) pairs in order.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public final class FirebaseAnalytics {
    public static final List<Pair<String, Bundle>> loggedEvents = Collections.synchronizedList(new ArrayList<>());

    private static final Pattern EVENT_NAME = Pattern.compile("[A-Za-z][A-Za-z0-9_]{0,39}");
    private static final String[] RESERVED_PREFIXES = {"firebase_", "google_", "ga_"};

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        if (name == null || !EVENT_NAME.matcher(name).matches()) {
            Log.e("FA", "Invalid event name, dropped: " + name);
            return;
        }
        for (String prefix : RESERVED_PREFIXES) {
            if (name.startsWith(prefix)) {
                Log.e("FA", "Event name uses a reserved prefix, dropped: " + name);
                return;
            }
        }
        // Parameters are not checked here, unlike Analytics, which limits their names, values and
        // count.
        loggedEvents.add(new Pair<>(name, params == null ? null : new Bundle(params)));
    }
}
