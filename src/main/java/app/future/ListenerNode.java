package app.future;

/**
 * A listener entry of androidx.concurrent's AbstractResolvableFuture (private there).
 */
public final class ListenerNode {
}
