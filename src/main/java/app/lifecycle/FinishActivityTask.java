/*
 * A Runnable that holds an activity. Whatever kind holds, run calls finishAfterTransition, which
 * lets any exit transition play before the activity finishes.
 */
package app.lifecycle;

/**
 * The back dispatcher's fallback: with no enabled callback, Back finishes the activity, as
 * Activity.onBackPressed does for an activity without an action bar or framework fragments.
 */
public final class FinishActivityTask implements Runnable {
    public final ComponentActivity activity;
    public final int kind;

    public FinishActivityTask(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.activity.finishAfterTransition();
    }
}
