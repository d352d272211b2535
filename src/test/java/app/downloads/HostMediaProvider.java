/*
 * Keeps a media store in memory for tests. insert appends a copy of the values and assigns a file
 * in a temporary folder; the returned uri's id is the row's 1-based position. openFile maps that
 * id back to its file, and query looks rows up by display name. Tests read rows and files directly
 * to check what was saved.
 */
package app.downloads;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's media store for a test (Robolectric runs no system providers): the video collection's
 * rows in a list and each row's content in a file, enough for a query by name, an insert and a write.
 * With {@link #refuseInserts} it answers an insert with null, as a full or failing store does.
 */
public final class HostMediaProvider extends ContentProvider {
    /**
     * rows and files are parallel lists: index i of each belongs to id i + 1.
     */
    public final List<ContentValues> rows = new ArrayList<>();
    public final List<File> files = new ArrayList<>();
    public boolean refuseInserts;
    private File dir;

    @Override
    public boolean onCreate() {
        try {
            // Each provider instance gets a new temporary folder, so files from different tests
            // never share a folder.
            dir = Files.createTempDirectory("media").toFile();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Video.Media._ID});
        for (int i = 0; i < rows.size(); i++) {
            // Only the first selection argument is used, compared with each row's display name;
            // the selection text, projection and sort order are ignored, and the cursor always has
            // just the _ID column.
            if (selectionArgs[0].equals(rows.get(i).getAsString(MediaStore.MediaColumns.DISPLAY_NAME))) {
                // Ids are 1-based, so the row at index 0 is reported as id 1.
                cursor.addRow(new Object[]{i + 1});
            }
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (refuseInserts) {
            return null;
        }
        // Stores a copy of the values, so later changes to the caller's ContentValues do not alter
        // the stored row.
        rows.add(new ContentValues(values));
        files.add(new File(dir, String.valueOf(rows.size())));
        // The id is the list size after the add, e.g. the first insert yields id 1 and file name
        // "1".
        return ContentUris.withAppendedId(uri, rows.size());
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Converts the 1-based id back to a list index; the file itself exists only once opened
        // with a mode that creates it, such as "w".
        File file = files.get((int) ContentUris.parseId(uri) - 1);
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        return "video/mp4";
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
