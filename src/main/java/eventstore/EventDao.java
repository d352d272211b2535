/*
 * Abstract access to an SQLite event store, plus a static helper that formats ids as a
 * parenthesised list.
 */
package eventstore;

import android.database.sqlite.SQLiteDatabase;

import java.util.Iterator;

import upload.EventRecord;

/**
 * The data-transport event store, as far as the copy in MultiTaskHandler uses it.
 */
public abstract class EventDao {
    public abstract SQLiteDatabase getDatabase();

    public abstract void runInTransaction(EventRecord record);

    /**
     * Joins ids with commas inside parentheses: [3, 7, 9] gives "(3,7,9)", an empty iterable gives
     * "()", and each id is appended through String.valueOf.
     */
    public static String joinIds(Iterable ids) {
        StringBuilder joined = new StringBuilder("(");
        Iterator iterator = ids.iterator();
        while (iterator.hasNext()) {
            joined.append(iterator.next());
            if (iterator.hasNext()) {
                joined.append(',');
            }
        }
        joined.append(')');
        return joined.toString();
    }
}
