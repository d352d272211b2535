/*
 * Screens call these static helpers: fetched config values go into a private preferences file,
 * readiness is signalled through AppState, and a connectivity check can end in the NoNetwork
 * screen. All of the state is static, both here and in AppState, so it lasts as long as the
 * process and every screen sees the same values.
 */
package shared;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.MobileAds;
import com.video.downloader.quicksave.saver.view.ui.activities.NoNetwork;

import app.startup.AppSetupTask;
import app.util.AppState;
import callbacks.BooleanCallback;

/**
 * Remote-config plumbing shared by the screens: the one callback slot that hears the fetch result,
 * the copies of the fetched values in the "AllVideoDownloader" preferences, a fetch again while the
 * config is missing, and the network check that opens the no-network screen.
 */
public final class ConfigUtils {
    public static BooleanCallback booleanCallback;
    public static boolean configFetchInProgress;

    /**
     * Starts the ads SDK. It runs after the WebView data directory is chosen, because the SDK uses
     * WebView.
     */
    public static void initialize(Context context) {
        MobileAds.initialize(context);
    }

    public static void storeValue(Context context, String key, String value) {
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background.
        context.getSharedPreferences("AllVideoDownloader", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static void storeFlag(Context context, String key, boolean value) {
        context.getSharedPreferences("AllVideoDownloader", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    public static void notifyConfigReady(Context context) {
        // Nothing here resets the flag, so once set it stays true until the process ends.
        AppState.configFetched = true;
    }

    /**
     * Fetches the remote config when it has not arrived yet and no fetch is under way.
     */
    public static void applyConfig(Context context) {
        // Passing the application context keeps the task from holding the calling activity, and
        // run() executes the task on the calling thread.
        new AppSetupTask(context.getApplicationContext()).run();
    }

    /**
     * Opens NoNetwork when there is no connected network, unless it is already open.
     */
    public static void checkNetworkState(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The result is null when no network is active, and both null and a present but
        // unconnected network count as offline.
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // A noNetworkOpen of 0 means NoNetwork is not showing; any other value skips the launch,
        // so repeated broadcasts do not stack copies of the screen.
        if ((activeNetwork == null || !activeNetwork.isConnected()) && AppState.noNetworkOpen == 0) {
            // NEW_TASK is needed because the context may belong to a receiver or the application,
            // and neither is an activity.
            context.startActivity(new Intent(context, NoNetwork.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
