package app.ui.dialogs;

import androidx.lifecycle.i0_2;

import app.checks.Checks;
import app.functions.ResultHandler;
import app.lambdas.FunctionHolder;

/**
 * Observer that forwards each value to one handler; the kind does not change behaviour.
 */
public final class ObserverWrapper implements i0_2, FunctionHolder {
    public final ResultHandler callback;
    public final int kind;

    public ObserverWrapper(int kind_, ResultHandler function) {
        this.kind = kind_;
        switch (kind_) {
            case 0:
                this.callback = function;
                break;
            default:
                this.callback = function;
                break;
        }
    }

    @Override
    public final void a(Object dynamicValue) {
        ResultHandler target;
        switch (this.kind) {
            case 0:
                target = callback;
                target.handle(dynamicValue);
                break;
            default:
                target = callback;
                target.handle(dynamicValue);
                break;
        }
    }

    /**
     * Equality depends only on the wrapped handler, so wrappers of different kinds around the same
     * handler are equal.
     */
    @Override
    public final boolean equals(Object comparator) {
        ResultHandler current = callback;
        switch (this.kind) {
            case 0:
                if (!(comparator instanceof i0_2) || !(comparator instanceof FunctionHolder)) {
                    return false;
                }

                // The cast needs the other object to be an ObserverWrapper.
                return Checks.areEqual(current, ((ObserverWrapper) comparator).callback);
            default:
                if (!(comparator instanceof i0_2) || !(comparator instanceof FunctionHolder)) {
                    return false;
                }

                return Checks.areEqual(current, ((ObserverWrapper) comparator).callback);
        }
    }

    @Override
    public final int hashCode() {
        ResultHandler refTarget;
        switch (this.kind) {
            case 0:
                refTarget = callback;
                return refTarget.hashCode();
            default:
                refTarget = callback;
                return refTarget.hashCode();
        }
    }
}
