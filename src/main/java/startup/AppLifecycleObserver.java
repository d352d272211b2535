/*
 * On each process start it looks for a tracked activity and asks the app-open ad manager to show
 * the ad over that activity.
 */
package startup;

import android.app.Activity;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.video.downloader.quicksave.saver.App;

/**
 * Watches the whole process: each time the app comes to the foreground, the app-open ad is shown
 * over the current activity if one is ready, and otherwise a load starts.
 */
public final class AppLifecycleObserver implements DefaultLifecycleObserver {
    public final App app;

    public AppLifecycleObserver(App app) {
        this.app = app;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        // The field is read at the moment of the call; when it is null, for example before any
        // activity is tracked, neither a show nor a load is requested.
        Activity activity = this.app.currentActivity;
        if (activity != null) {
            // The completion callback is empty, so nothing here waits on the outcome of the ad.
            App.appOpenAdManager.showAdIfAvailable(activity, () -> {
            });
        }
    }
}
