/*
 * Guards a single remote config fetch. run returns at once when the config is already in or a
 * fetch is pending. Otherwise it marks a fetch as pending and starts fetchAndActivate with a
 * completion listener.
 */
package app.startup;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.callback.MultiTaskHandler;
import app.util.AppState;
import shared.ConfigUtils;

/**
 * Start-up step that runs on the main thread: fetches the remote config, unless it already arrived
 * or a fetch is under way. MultiTaskHandler takes the result, fills AppState and tells
 * ConfigUtils.booleanCallback.
 */
public final class AppSetupTask {
    public final Context context;

    public AppSetupTask(Context context) {
        this.context = context;
    }

    public final void run() {
        if (AppState.configFetched || ConfigUtils.configFetchInProgress) {
            return;
        }
        // Set before the fetch starts, so a second run before completion returns early instead of
        // starting another fetch.
        ConfigUtils.configFetchInProgress = true;
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.fetchAndActivate().addOnCompleteListener(new MultiTaskHandler(2, remoteConfig, this.context));
    }
}
