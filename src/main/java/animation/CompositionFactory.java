/*
 * Holds one process-wide raw HashMap, created at class load and never reassigned.
 */
package animation;

import java.util.HashMap;

/**
 * The task cache of Lottie's LottieCompositionFactory (private there); reading it loads the class.
 */
public final class CompositionFactory {
    public static final HashMap cache = new HashMap();
}
