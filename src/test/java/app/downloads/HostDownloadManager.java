/*
 * Overrides DownloadManager.query under Robolectric. It copies each row of the inherited query
 * result into a MatrixCursor with the five columns the app reads, so every value can be read with
 * getString, getInt or getLong alike.
 */
package app.downloads;

import android.app.DownloadManager;
import android.database.Cursor;
import android.database.MatrixCursor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * The system DownloadManager as the host runs it: Robolectric's stand-in keeps the requests, and
 * this answers a query with a cursor whose every column reads as any type, as the system's does
 * (the stand-in's cursor gives the sizes only through getLong).
 */
@Implements(DownloadManager.class)
public class HostDownloadManager extends ShadowDownloadManager {
    private static final String[] COLUMNS = {DownloadManager.COLUMN_ID, DownloadManager.COLUMN_TITLE,
            DownloadManager.COLUMN_STATUS, DownloadManager.COLUMN_TOTAL_SIZE_BYTES,
            DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR};

    @Implementation
    @Override
    protected Cursor query(DownloadManager.Query query) {
        // The inherited query still does the filtering by the given Query; this method only
        // changes the cursor type.
        Cursor requests = super.query(query);
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        while (requests.moveToNext()) {
            // Each value is read with the getter the inherited cursor supports for that column and
            // stored as an Object, which MatrixCursor converts on any typed read.
            cursor.addRow(new Object[]{requests.getLong(requests.getColumnIndex(COLUMNS[0])),
                    requests.getString(requests.getColumnIndex(COLUMNS[1])),
                    requests.getInt(requests.getColumnIndex(COLUMNS[2])),
                    requests.getLong(requests.getColumnIndex(COLUMNS[3])),
                    requests.getLong(requests.getColumnIndex(COLUMNS[4]))});
        }
        // The source cursor is closed once copied; only the MatrixCursor reaches the caller.
        requests.close();
        return cursor;
    }
}
