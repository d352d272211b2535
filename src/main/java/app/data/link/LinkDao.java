/*
 * Declares the Room queries for the links table. Room generates the method bodies, and
 * LinkExistsQuery queries the constructor's database directly.
 */
package app.data.link;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RoomDatabase;

import java.util.List;

import app.model.LinkItem;

@Dao
public abstract class LinkDao {
    public final RoomDatabase database;

    public LinkDao(RoomDatabase database) {
        this.database = database;
    }

    /**
     * On a key conflict the existing row is replaced instead of the insert failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(LinkItem item);

    @Delete
    public abstract void delete(LinkItem item);

    @Query("DELETE FROM links WHERE url = :url")
    public abstract void deleteByUrl(String url);

    /**
     * Rows come newest first by timestamp, and Room's LiveData re-queries when the table changes.
     */
    @Query("SELECT * FROM links ORDER BY timestamp DESC")
    public abstract LiveData<List<LinkItem>> getAllLinks();
}
