/*
 * Subclasses supply notifyListeners. All tasks share one cached pool, which reuses idle threads
 * and starts new ones when none are free.
 */
package animation;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Lottie's LottieTask, whose listener notification is private there: a task that tells its
 * listeners about its result.
 */
public abstract class CompositionTask {
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public abstract void notifyListeners();
}
