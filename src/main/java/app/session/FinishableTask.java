/*
 * Subclasses supply onFinished; finished starts false, as any unset boolean field does.
 */
package app.session;

/**
 * The state StateResetter finishes: a flag set under this object's monitor and the step that runs
 * once it is set.
 */
public abstract class FinishableTask {
    public boolean finished;

    public abstract void onFinished();
}
