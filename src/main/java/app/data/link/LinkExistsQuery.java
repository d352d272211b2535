/*
 * Answers whether a row exists by running a prepared Room statement on the DAO's database and
 * reading its first column as a boolean.
 */
package app.data.link;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

/**
 * Runs the "does this url exist" statement against the links table each time the table changes.
 */
public final class LinkExistsQuery implements Callable<Boolean> {
    public final LinkDao dao;
    public final RoomSQLiteQuery statement;
    public final int kind;

    public LinkExistsQuery(LinkDao dao, RoomSQLiteQuery statement, int kind) {
        this.dao = dao;
        this.statement = statement;
        this.kind = kind;
    }

    @Override
    public final Boolean call() {
        Cursor cursor = this.dao.database.query(this.statement);
        try {
            // An empty result gives false; otherwise any nonzero first column gives true.
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            cursor.close();
        }
    }

    @Override
    protected final void finalize() {
        // The statement goes back to Room's pool only when this object is garbage-collected.
        this.statement.release();
    }
}
