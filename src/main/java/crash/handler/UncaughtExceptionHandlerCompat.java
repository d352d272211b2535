/*
 * Coroutine exception handler that passes each exception to the uncaught-exception pre-handler
 * that Thread exposes on Android API levels 26 and 27. The pre-handler is found by reflection, and
 * on every other level nothing happens. handleException is the entry point coroutines call; it
 * delegates to dispatchUncaught and rethrows reflection failures without wrapping them. One
 * volatile field, shared by all calls, keeps the lookup result.
 */
package crash.handler;

import android.os.Build;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class UncaughtExceptionHandlerCompat extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * Holding this object means the lookup has not run yet. Afterwards the field holds the Method
     * or null, where null means no usable pre-handler, so a failed lookup is never retried.
     */
    private volatile Object _preHandler = this;

    public UncaughtExceptionHandlerCompat() {
        // Registering under CoroutineExceptionHandler.Key is what lets a coroutine context find
        // this element as its exception handler.
        super(CoroutineExceptionHandler.Key);
    }

    public void dispatchUncaught(CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        Object preHandler;
        int sdk = Build.VERSION.SDK_INT;
        // On API 26-27, forward to Thread's uncaught exception pre-handler, looked up once by reflection and cached in _preHandler.
        if (26 <= sdk && sdk < 28) {
            Object cachedMethod = this._preHandler;
            Method method;
            if (cachedMethod != this) {
                method = (Method) cachedMethod;
            } else {
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    // invoke is called with a null receiver, so only a public static method can be
                    // used. Anything else is treated as absent.
                    if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                        method = null;
                    }
                } catch (Throwable th) {
                    method = null;
                }
                this._preHandler = method;
            }
            if (method != null) {
                preHandler = method.invoke(null, new Object[0]);
            } else {
                preHandler = null;
            }
            // A result that is not a Thread.UncaughtExceptionHandler, including null, counts as
            // having no pre-handler, and the exception is then not reported.
            if (!(preHandler instanceof Thread.UncaughtExceptionHandler)) {
                preHandler = null;
            }
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) preHandler;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        try {
            dispatchUncaught(context, exception);
        } catch (ReflectiveOperationException e) {
            // An IllegalAccessException or InvocationTargetException from invoke escapes as
            // itself, not wrapped in a RuntimeException.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
