/*
 * Abstract, so only subclasses are created; handler is null until it is set.
 */
package crash.handler;

import android.os.Handler;

/**
 * The main-thread dispatcher of kotlinx-coroutines-android, as far as the copy in DispatchCallback
 * uses it.
 */
public abstract class UiHandlerHolder {
    public Handler handler;
}
