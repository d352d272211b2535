package strings;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's string concatenation under the name the binder mapper calls it by. */
public final class EndpointKeys {
    private EndpointKeys() {
    }

    public static String concat(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }
}
