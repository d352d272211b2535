package app.lifecycle;

import android.app.Activity;
import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * Runnable posted on the main looper. Kind 19 runs the callback, unless the context is an
 * activity that is already finishing or destroyed.
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final Context context;
    public final Function0 callback;

    public DelayedTask(int kind, Context context, Function0 callback) {
        this.kind = kind;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Context context = this.context;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        Function0 callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
