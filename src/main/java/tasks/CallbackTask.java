/*
 * kind chooses both the step and the meaning of first and second. With kind 1, first is the
 * RecreateCallbacks and second is the token. Any other kind treats first as the Application and
 * second as the callbacks to unregister. Arguments that do not match kind fail with
 * ClassCastException when the task runs.
 */
package tasks;

import android.app.Application;

import compat.RecreateCallbacks;

/**
 * The main-thread steps around an activity recreate: kind 1 records the token being recreated in
 * the callbacks, kind 2 unregisters the callbacks from the application.
 */
public final class CallbackTask implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public CallbackTask(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                ((RecreateCallbacks) this.first).currentlyRecreatingToken = this.second;
                return;
            // Every kind other than 1 ends up here, not only kind 2.
            default:
                ((Application) this.first).unregisterActivityLifecycleCallbacks((RecreateCallbacks) this.second);
        }
    }
}
