/*
 * Test helpers around the app's start-up. runUntil is the bounded looper loop. settle uses it to
 * wait for App's own config callback, then clears the config and link flags and marks the user as
 * returning. That way, the config request made by the screen a test opens is the next one
 * answered.
 */
package com.video.downloader.quicksave.saver;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.util.AppState;
import app.util.LinkUtils;
import callbacks.BooleanCallback;
import shared.ConfigUtils;

/**
 * The process's part for a test that starts a screen: App.onCreate's start-up work (a background step, then the
 * Remote Config fetch on the main looper) is let finish, and the statics that outlive earlier tests are put back the
 * way a fresh launch finds them, so that the screen's own config request is the one that answers.
 */
public final class StartUp {
    private StartUp() {
    }

    /** Lets the main looper run (with the clock moving) until done or about ten seconds have passed. */
    public static void runUntil(BooleanSupplier done) {
        // Up to 100 rounds of 100 ms looper time plus a 20 ms sleep. On timeout it returns
        // silently, leaving the failure to the caller's assertions.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of letting it continue after a shortened
                // wait.
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Waits for App's own config fetch to answer, then leaves the config "not arrived yet" for the next screen. The
     * user is a returning one (isItNewUser=false), whom the splash screen sends straight to the home screen.
     */
    public static void settle() {
        Boolean[] heard = new Boolean[1];
        // Cleared before the callback is installed, so only a fetch answering from now on can end
        // the wait.
        AppState.configFetched = false;
        ConfigUtils.configFetchInProgress = false;
        ConfigUtils.booleanCallback = (BooleanCallback) result -> heard[0] = result;
        runUntil(() -> heard[0] != null);
        // Removed so the next screen's fetch does not write into this local array.
        ConfigUtils.booleanCallback = null;
        AppState.configFetched = false;
        ConfigUtils.configFetchInProgress = false;
        AppState.isSyncing = false;
        AppState.fetchInProgress = false;
        AppState.isOffline = false;
        LinkUtils.isPaused = false;
        LinkUtils.linksLoaded = false;
        RuntimeEnvironment.getApplication().getSharedPreferences("AllVideoDownloader", 0).edit()
                .putBoolean("isItNewUser", false).commit();
    }
}
