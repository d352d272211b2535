/*
 * Runs SQL with bound arguments and records the result of a transaction, both through the same
 * database handle.
 */
package sqlite;

/**
 * The auto-closing database of Room, as far as the copy in DispatchCallback uses it.
 */
public interface SupportDatabase {
    void execSql(String sql, Object[] bindArgs);

    void setTransactionResult(Object result);
}
