/*
 * Sets up the process-wide state of the app: a background coroutine scope on the IO dispatcher
 * backed by one root job, a lazily built dependency holder, and observers of the process and
 * activity lifecycles. attachBaseContext applies a stored language choice before the base context
 * is attached. onCreate then starts storage-directory setup and general initialization on
 * background coroutines, creates the shared app-open ad manager, and registers the observers.
 * After that, activity callbacks keep currentActivity updated and add a connectivity receiver on
 * each resume, removing it on each pause, while skipping the ad activity; onTerminate cancels the
 * root job.
 */
package com.video.downloader.quicksave.saver;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdActivity;

import app.startup.AppInitializer;
import startup.AppLifecycleObserver;
import app.startup.StorageDirInitializer;

import app.ads.AppOpenAdManager;

import app.ui.dialogs.LocaleActivity;

import callbacks.InitCallback;

import java.util.concurrent.CancellationException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import kotlin.jvm.internal.Intrinsics;
import shared.ConfigUtils;
import receivers.AppReceiver;

public final class App extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Static so code without an App reference can reach it; it is only assigned in onCreate, so it
     * is null before onCreate has run.
     */
    public static AppOpenAdManager appOpenAdManager;
    /**
     * Non-null only between a non-ad activity's resume and its pause; onActivityPaused sets it
     * back to null after unregistering, so the same receiver is not unregistered a second time.
     */
    public AppReceiver connectivityReceiver;
    /**
     * IO dispatcher plus one root Job; onTerminate looks that job up to cancel everything launched
     * in this scope, such as the AppInitializer work.
     */
    public final CoroutineScope scope;
    /**
     * Built by InitCallback on the first access of its value, not in the constructor.
     */
    public final Lazy dependencies;
    /**
     * Holds the last started activity; it is never cleared on stop or destroy, so it can refer to
     * an activity that is no longer visible.
     */
    public Activity currentActivity;
    public final AppLifecycleObserver appLifecycleObserver;

    /**
     * Runs before attachBaseContext, so no Context is usable yet; only the scope, the lazy holder
     * and the observer object are created here.
     */
    public App() {
        CoroutineDispatcher background = Dispatchers.getIO();
        CompletableJob rootTask = JobKt.Job(null);
        this.scope = CoroutineScopeKt.CoroutineScope(background.plus(rootTask));
        InitCallback callback = new InitCallback(this, 8);
        this.dependencies = LazyKt.lazy(callback);
        this.appLifecycleObserver = new AppLifecycleObserver(this);
    }

    @Override
    public final void attachBaseContext(Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        // Read through the raw base context because the application's own context is not attached
        // yet; the language code is stored under appLanguageCode in this file.
        SharedPreferences sharedPreferences = base.getSharedPreferences("AllVideoDownloader", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        // Apply the language chosen in the app, if any
        String languageCode = sharedPreferences.getString("appLanguageCode", null);
        if (languageCode != null) {
            // A string switch compiles to hashCode then equals, e.g. "de" hashes to 31*100+101 =
            // 3201. A code outside the eight listed, or a matching hash that fails equals, leaves
            // the locale as it was.
            switch (languageCode.hashCode()) {
                case 3201:
                    if (languageCode.equals("de")) {
                        LocaleActivity.setLocale(base, "de");
                        break;
                    }
                    break;
                case 3241:
                    if (languageCode.equals("en")) {
                        LocaleActivity.setLocale(base, "en");
                        break;
                    }
                    break;
                case 3246:
                    if (languageCode.equals("es")) {
                        LocaleActivity.setLocale(base, "es");
                        break;
                    }
                    break;
                case 3276:
                    if (languageCode.equals("fr")) {
                        LocaleActivity.setLocale(base, "fr");
                        break;
                    }
                    break;
                case 3365:
                    if (languageCode.equals("in")) {
                        LocaleActivity.setLocale(base, "in");
                        break;
                    }
                    break;
                case 3371:
                    if (languageCode.equals("it")) {
                        LocaleActivity.setLocale(base, "it");
                        break;
                    }
                    break;
                case 3588:
                    if (languageCode.equals("pt")) {
                        LocaleActivity.setLocale(base, "pt");
                        break;
                    }
                    break;
                case 3710:
                    if (languageCode.equals("tr")) {
                        LocaleActivity.setLocale(base, "tr");
                        break;
                    }
                    break;
            }
        }
        // Comes after the locale step, so the base is attached only once any stored language has
        // been applied.
        super.attachBaseContext(base);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        CoroutineDispatcher background = Dispatchers.getIO();
        StorageDirInitializer storageDirInitializer = new StorageDirInitializer(this);
        // Storage setup runs in its own new IO scope, not this.scope, so the cancel in onTerminate
        // does not reach it; onCreate does not wait for it to finish.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(background), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> storageDirInitializer.initialize(continuation));
        if (Build.VERSION.SDK_INT >= 28) {
            // Each extra process needs its own WebView data directory
            String processName = Application.getProcessName();
            // The main process name equals the package name, so only secondary processes get a
            // suffix; setDataDirectorySuffix must run before any WebView is created in the
            // process, which is why it sits early in onCreate.
            if (!Intrinsics.areEqual(getPackageName(), processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        // Runs synchronously, so it finishes before the AppInitializer coroutine below is started.
        ConfigUtils.initialize(this);
        AppInitializer appInitializer = new AppInitializer(this);
        // Launched in this.scope so that the root job cancelled in onTerminate also cancels it.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> appInitializer.initialize(continuation));
        appOpenAdManager = new AppOpenAdManager();
        ProcessLifecycleOwner processOwner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        // Both App and appLifecycleObserver follow the lifecycle of the whole process, not of one
        // activity.
        processOwner.getLifecycle().addObserver(this);
        processOwner.getLifecycle().addObserver(this.appLifecycleObserver);

        // Registered after appOpenAdManager is created, so later activity callbacks can rely on
        // the ad state being set up.
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public final void onTerminate() {
        super.onTerminate();
        // Cancel the job behind the application scope
        CoroutineScope scope = this.scope;
        // The constructor always puts a root Job in the context, so the exception below only
        // guards against a scope built some other way.
        Job task = (Job) scope.getCoroutineContext().get(Job.Key);
        if (task == null) {
            throw new IllegalStateException(("Scope cannot be cancelled because it does not have a job: " + scope).toString());
        }
        task.cancel((CancellationException) null);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Track the foreground activity while no app-open ad is showing
        if (!AppOpenAdManager.isShowingAd) {
            // While an app-open ad is on screen, its own activity starting does not replace this,
            // so the activity under the ad stays recorded.
            this.currentActivity = activity;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Ad activities are skipped in both pause and resume, so the receiver registered for the
        // activity under an ad stays registered while the ad covers it.
        if (activity instanceof AdActivity) {
            return;
        }
        try {
            AppReceiver receiver = this.connectivityReceiver;
            if (receiver != null) {
                unregisterReceiver(receiver);
            }
            // If unregisterReceiver throws, this line is skipped and the old reference stays.
            this.connectivityReceiver = null;
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (activity instanceof AdActivity) {
            return;
        }
        try {
            // A fresh receiver is built on each resume; in the usual order the previous activity's
            // pause has already unregistered and cleared the old one.
            this.connectivityReceiver = new AppReceiver(this, 5);
            IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            registerReceiver(this.connectivityReceiver, intentFilter);
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * This callback and the ones below it only check their arguments and do nothing else.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }
}
