/*
 * Abstract fetch-status store whose report records a status together with a reason, backed by
 * shared preferences.
 */
package app.session;

import android.content.SharedPreferences;

/**
 * Remote Config's fetch metadata store, as far as the copies in MultiTaskHandler use it.
 */
public abstract class FetchStatusStore {
    public static final int STATUS_FETCHING = 0;
    public final Object lock = new Object();
    public SharedPreferences preferences;

    public abstract void report(int status, int reason);
}
