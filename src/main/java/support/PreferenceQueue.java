/*
 * The deque mirrors the stored list in memory, and writing it back joins the entries with
 * separator into one string stored under key.
 */
package support;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

/**
 * The state of FCM's SharedPreferencesQueue (not on the app's classpath): a queue of strings kept
 * in preferences under key, joined by separator.
 */
public final class PreferenceQueue {
    public final ArrayDeque<String> queue = new ArrayDeque<>();
    public SharedPreferences preferences;
    public String key;
    public String separator;
}
