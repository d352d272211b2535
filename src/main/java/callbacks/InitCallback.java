/*
 * A zero-argument Kotlin function, as the arity 0 passed to Lambda declares; it holds an owner and
 * an int kind, and invoke always returns Unit.
 */
package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Initializer of App.dependencies; nothing reads that value, so it only completes.
 */
public final class InitCallback extends Lambda implements Function0 {
    public final Object owner;
    public final int kind;

    public InitCallback(Object owner, int kind) {
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
