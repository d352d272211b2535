/*
 * Builds activity-scoped objects on demand as a Kotlin Function0. Each invoke call creates a new
 * object, so a caller that needs a single instance must keep the result.
 */
package app.lifecycle;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.SavedStateViewModelFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

// Creates a component of the activity, selected by kind.
public final class LazyComponentFactory extends Lambda implements Function0 {
    public final int kind;
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ComponentActivity activity = this.activity;
        switch (kind) {
            case 0:
                // Intent extras become the default arguments. With no intent, the factory gets
                // null.
                return new SavedStateViewModelFactory(activity.getApplication(), activity,
                        activity.getIntent() != null ? activity.getIntent().getExtras() : null);
            case 1:
                activity.reportFullyDrawn();
                return Unit.INSTANCE;
            case 2:
                // The reporter's callback is a kind-1 factory, which reports fully drawn and
                // returns Unit.
                return new FullyDrawnReporter(activity.reportFullyDrawnExecutor, new LazyComponentFactory(activity, 1));
            default:
                {
                    OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher(new FinishActivityTask(activity, 1));
                    // On API 33 and later, the dispatcher is also linked to the platform back
                    // invoker. That registration must run on the main thread, so other threads
                    // post it.
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                            new Handler(Looper.getMainLooper()).post(new BackInvokerTask(0, activity, dispatcher));
                        } else {
                            activity.addObserverForBackInvoker(dispatcher);
                        }
                    }
                    return dispatcher;
                }
        }
    }

    public LazyComponentFactory(ComponentActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }
}
