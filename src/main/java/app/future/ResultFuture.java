/*
 * Holds one public link to the FutureBase that carries its state.
 */
package app.future;

/**
 * The future a completer resolves, as far as the copy in DispatchCallback uses it.
 */
public abstract class ResultFuture {
    public FutureBase future;
}
