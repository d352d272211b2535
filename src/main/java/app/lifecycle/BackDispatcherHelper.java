/*
 * Hands out an activity's platform back-invoked dispatcher through one shared instance, INSTANCE.
 */
package app.lifecycle;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

import kotlin.jvm.internal.Intrinsics;

public final class BackDispatcherHelper {
    public static final BackDispatcherHelper INSTANCE = new BackDispatcherHelper();

    /**
     * Both the activity argument and the dispatcher the platform returns are null-checked, so a
     * null in either throws here instead of reaching the caller.
     */
    public final OnBackInvokedDispatcher getBackInvokedDispatcher(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        OnBackInvokedDispatcher onBackInvokedDispatcher = activity.getOnBackInvokedDispatcher();
        Intrinsics.checkNotNullExpressionValue(onBackInvokedDispatcher, "activity.getOnBackInvokedDispatcher()");
        return onBackInvokedDispatcher;
    }
}
