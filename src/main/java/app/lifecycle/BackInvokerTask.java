/*
 * Wraps one deferred call so that it can be posted as a Runnable. When run, it asks activity to
 * add the back-invoker observer for dispatcher, on whichever thread calls run.
 */
package app.lifecycle;

import androidx.activity.OnBackPressedDispatcher;

/**
 * Adds the back-invoker observer for dispatcher on the thread that runs it.
 */
public final class BackInvokerTask implements Runnable {
    public final int kind;
    public final ComponentActivity activity;
    public final OnBackPressedDispatcher dispatcher;

    public BackInvokerTask(int kind, ComponentActivity activity, OnBackPressedDispatcher dispatcher) {
        this.kind = kind;
        this.activity = activity;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        this.activity.addObserverForBackInvoker(this.dispatcher);
    }
}
