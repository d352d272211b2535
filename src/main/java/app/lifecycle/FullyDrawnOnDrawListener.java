/*
 * Runs a pending action on the activity's next draw, then detaches itself from the decor view.
 * execute stores the action. Once attachTo has registered the listener, execute invalidates the
 * decor view to force a draw; before that, it posts a kind-0 DeferredTask for the next animation
 * frame. onDraw runs and clears the action, then stays registered until the FullyDrawnReporter has
 * reported or, with no action, until startTime passes.
 */
package app.lifecycle;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Intrinsics;

public final class FullyDrawnOnDrawListener
        implements FullyDrawnExecutor, ViewTreeObserver.OnDrawListener, Runnable {


    public final long startTime;

    public final ComponentActivity activity;

    public Runnable pendingAction;

    public boolean posted;

    public FullyDrawnOnDrawListener(ComponentActivity activity) {
        // Stop waiting for draws at most ten seconds after creation.
        startTime = SystemClock.uptimeMillis() + 10_000;
        this.activity = activity;
    }

    @Override
    public final void execute(Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        // A later call replaces an action that has not run yet.
        pendingAction = runnable;
        View decorView = activity.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        // invalidate may only be called on the main thread, so other threads use postInvalidate.
        if (posted) {
            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
                return;
            } else {
                decorView.postInvalidate();
                return;
            }
        } else {
            decorView.postOnAnimation(new DeferredTask(this, 0));
        }
    }

    @Override
    public final void onDraw() {
        Runnable runnable = pendingAction;
        if (runnable != null) {
            runnable.run();
            pendingAction = null;
            FullyDrawnReporter fullyDrawnReporter = activity.getFullyDrawnReporter();
            boolean reported;
            synchronized (fullyDrawnReporter.lock) {
                reported = fullyDrawnReporter.reportedFullyDrawn;
            }
            if (!reported) {
                return;
            }
        } else if (SystemClock.uptimeMillis() <= startTime) {
            return;
        }
        posted = false;
        // Removal is posted because ViewTreeObserver does not allow removing an OnDrawListener
        // from inside onDraw.
        activity.getWindow().getDecorView().post(this);
    }

    @Override
    public final void run() {
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }

    /**
     * Registers at most once, until onDraw detaches it.
     */
    public final void attachTo(View view) {
        if (!posted) {
            posted = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }
}
