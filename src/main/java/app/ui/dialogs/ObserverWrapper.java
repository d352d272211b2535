/*
 * Adapts a Kotlin one-argument function to an androidx Observer: each onChanged value is passed to
 * the stored function, and the function's result is ignored. Equality and hash code come from the
 * function rather than from the wrapper. Two wrappers of the same function therefore count as one
 * observer in any collection that compares observers with equals. kind is stored, but every branch
 * behaves the same.
 */
package app.ui.dialogs;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 callback;
    public final int kind;

    /**
     * The function is stored as given for every kind. A null function causes a
     * NullPointerException on the first onChanged or hashCode call.
     */
    public ObserverWrapper(int kind, Function1 function) {
        this.kind = kind;
        switch (kind) {
            case 0:
                this.callback = function;
                break;
            default:
                this.callback = function;
                break;
        }
    }

    @Override
    public final void onChanged(Object value) {
        Function1 target;
        switch (this.kind) {
            case 0:
                target = callback;
                target.invoke(value);
                break;
            default:
                target = callback;
                target.invoke(value);
                break;
        }
    }

    @Override
    public final boolean equals(Object other) {
        Function1 current = callback;
        switch (this.kind) {
            case 0:
                // An object that is not both an Observer and a FunctionAdapter is never equal to
                // this one, even if it wraps the same function.
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    return false;
                }

                // Any observer that hands on to a function compares by that function.
                return Intrinsics.areEqual(current, ((FunctionAdapter) other).getFunctionDelegate());
            default:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    return false;
                }

                return Intrinsics.areEqual(current, ((FunctionAdapter) other).getFunctionDelegate());
        }
    }

    @Override
    public final int hashCode() {
        Function1 refTarget;
        switch (this.kind) {
            case 0:
                refTarget = callback;
                return refTarget.hashCode();
            default:
                refTarget = callback;
                return refTarget.hashCode();
        }
    }

    @Override
    public final Function getFunctionDelegate() {
        return callback;
    }
}
