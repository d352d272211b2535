/*
 * Holds four public mutable fields and no logic. resultSet starts false and the three references
 * start null.
 */
package app.future;

/**
 * The completer of a callback-to-future adapter, as far as the copy in DispatchCallback uses it.
 */
public abstract class CompleterState {
    public boolean resultSet;
    public ResultFuture resultFuture;
    public Object tag;
    public Object cancelMarker;
}
