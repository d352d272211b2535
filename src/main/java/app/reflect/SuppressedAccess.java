/*
 * Looks up Throwable's public addSuppressed method once, when the class is first initialized, and
 * exposes it as a static Method for reflective calls. The scan keeps the first method named
 * addSuppressed whose only parameter is Throwable, else null. A second scan for getSuppressed
 * walks the same array.
 */
package app.reflect;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public abstract class SuppressedAccess {
    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNullExpressionValue(methods, "throwableMethods");

        int length = methods.length;
        // A separate counter for the second scan, so it starts from the first method rather than
        // where the first scan stopped.
        int getIndex = 0;
        Object match = null;
        int index = 0;
        // Find addSuppressed(Throwable); stays null when the runtime lacks it
        while (true) {
            if (index >= length) {
                break;
            }
            Object candidate = methods[index];
            Method method = (Method) candidate;
            boolean matches = false;
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                Class[] parameterTypes = method.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                // A method with zero or two parameters compares null against Throwable.class and
                // fails, so other overloads are skipped.
                if (Intrinsics.areEqual(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                    matches = true;
                }
            }
            if (matches) {
                match = candidate;
                break;
            }
            index++;
        }

        addSuppressedMethod = (Method) match;

        // getSuppressed is looked up as well, but the result is not kept
        while (true) {
            if (getIndex >= length) {
                break;
            }
            if (Intrinsics.areEqual(methods[getIndex].getName(), "getSuppressed")) {
                break;
            }
            getIndex++;
        }
    }
}
