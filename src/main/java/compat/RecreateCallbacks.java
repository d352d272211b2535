/*
 * Implements every ActivityLifecycleCallbacks method with an empty body, so registering it has no
 * effect on lifecycle events. currentlyRecreatingToken starts null and is a plain mutable field.
 */
package compat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * androidx.core's ActivityRecreator.LifecycleCheckCallbacks (package-private there): the callbacks
 * registered while an activity is recreated, holding the token of the activity being recreated.
 */
public final class RecreateCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * The activity given at construction, separate from the activity each callback receives.
     */
    public final Activity activity;
    public Object currentlyRecreatingToken;

    public RecreateCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
