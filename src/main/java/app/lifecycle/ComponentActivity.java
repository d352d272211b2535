/*
 * Adds one settable executor field and two abstract methods on top of the androidx
 * ComponentActivity, so the task classes in this package can call them on any subclass.
 */
package app.lifecycle;

import androidx.activity.OnBackPressedDispatcher;

/**
 * The parts of androidx.activity 1.7's ComponentActivity that the copies in this package use and
 * that the activity library on the classpath (1.3.1) does not have.
 */
public abstract class ComponentActivity extends androidx.activity.ComponentActivity {
    public FullyDrawnExecutor reportFullyDrawnExecutor;

    public abstract FullyDrawnReporter getFullyDrawnReporter();

    public abstract void addObserverForBackInvoker(OnBackPressedDispatcher dispatcher);
}
