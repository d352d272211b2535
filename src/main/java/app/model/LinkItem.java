/*
 * Room entity for one saved link in the links table; the non-null url is the primary key, so no
 * two rows share a url.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A saved favourite link: one row of the links table.
 */
@Entity(tableName = "links")
public final class LinkItem {
    @PrimaryKey
    @NonNull
    public final String url;
    public final String title;
    public final long timestamp;

    public LinkItem(@NonNull String url, String title, long timestamp) {
        this.url = url;
        this.title = title;
        this.timestamp = timestamp;
    }
}
