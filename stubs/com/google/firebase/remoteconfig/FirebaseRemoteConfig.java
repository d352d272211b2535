/*
 * Stand-in for Firebase Remote Config; no Firebase backend is served. A fetch reads the values from
 * the settings file that ships with the app, the asset "remote_config.json" (one JSON object, one
 * member per parameter). Fetched values take effect on activate(). Values are kept as strings and
 * read the way Remote Config reads them.
 *
 * Test entry point: FirebaseRemoteConfig.failFetchForTest = true makes fetches fail.
 */
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
    public static final String SETTINGS_FILE = "remote_config.json";

    public static volatile boolean failFetchForTest;

    private static final Pattern TRUE_VALUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static FirebaseRemoteConfig instance;

    private final Context context;
    private Map<String, String> fetchedValues;
    /**
     * Starts empty for each instance and lives only in memory; Remote Config reloads the last
     * activated values from disk when the app starts again.
     */
    private Map<String, String> activeValues = new HashMap<>();

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        Context context = FirebaseApp.getInstance().getApplicationContext();
        if (instance == null || instance.context != context) {
            instance = new FirebaseRemoteConfig(context);
        }
        return instance;
    }

    /**
     * Reads the asset on every call, with no minimum fetch interval or cached result, and returns
     * a task that has already finished; Remote Config fetches over the network asynchronously.
     */
    public synchronized Task<Void> fetch() {
        if (failFetchForTest) {
            return Tasks.forException(new FirebaseRemoteConfigClientException("The client had an error while calling the backend!"));
        }
        try (InputStream in = context.getAssets().open(SETTINGS_FILE)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            JSONObject json = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            Map<String, String> values = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, String.valueOf(json.get(key)));
            }
            fetchedValues = values;
            return Tasks.forResult(null);
        } catch (IOException | JSONException e) {
            return Tasks.forException(new FirebaseRemoteConfigClientException("Fetch failed: " + e.getMessage(), e));
        }
    }

    /** Makes the last fetched values active; true when that changed the active values. */
    public synchronized Task<Boolean> activate() {
        if (fetchedValues == null || fetchedValues.equals(activeValues)) {
            fetchedValues = null;
            return Tasks.forResult(false);
        }
        activeValues = fetchedValues;
        fetchedValues = null;
        return Tasks.forResult(true);
    }

    public synchronized Task<Boolean> fetchAndActivate() {
        Task<Void> fetch = fetch();
        if (!fetch.isSuccessful()) {
            return Tasks.forException(fetch.getException());
        }
        return activate();
    }

    public synchronized String getString(String key) {
        String value = activeValues.get(key);
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }

    public synchronized long getLong(String key) {
        String value = activeValues.get(key);
        if (value == null) {
            return DEFAULT_VALUE_FOR_LONG;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return DEFAULT_VALUE_FOR_LONG;
        }
    }

    public synchronized boolean getBoolean(String key) {
        String value = activeValues.get(key);
        return value != null ? TRUE_VALUE.matcher(value.trim()).matches() : DEFAULT_VALUE_FOR_BOOLEAN;
    }
}
