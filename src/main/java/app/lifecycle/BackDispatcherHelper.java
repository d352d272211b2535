package app.lifecycle;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

import checks.Checks;

public final class BackDispatcherHelper {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final BackDispatcherHelper INSTANCE = new BackDispatcherHelper();

    /**
     * getOnBackInvokedDispatcher exists only on API 33 and later, so callers must check the SDK
     * level first.
     */
    public final OnBackInvokedDispatcher getBackInvokedDispatcher(Activity activity) {
        Checks.checkNotNullParameter(activity, "activity");
        OnBackInvokedDispatcher onBackInvokedDispatcher = activity.getOnBackInvokedDispatcher();
        Checks.checkNotNullExpressionValue(onBackInvokedDispatcher, "activity.getOnBackInvokedDispatcher()");
        return onBackInvokedDispatcher;
    }
}
