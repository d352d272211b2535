/*
 * Dialog click listener bound to one list position that always dismisses the dialog, whatever
 * happens to the file.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import java.io.File;

import app.trending.LocalFilesAdapter;

/**
 * The "yes" answer of the delete dialog for a saved video: the file at position leaves the disk
 * and the list.
 */
public final class ConfirmDeleteAction implements DialogInterface.OnClickListener {
    public final int position;
    public final int kind;
    public final LocalFilesAdapter adapter;

    public ConfirmDeleteAction(int position, int kind, LocalFilesAdapter adapter) {
        this.position = position;
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        File file = this.adapter.files.get(this.position);
        // If delete returns false, the list and its rows stay as they were and only the dialog
        // closes.
        if (file.delete()) {
            this.adapter.files.remove(this.position);
            this.adapter.notifyItemRemoved(this.position);
            // Rows after the removed one move up by one, so their bound positions are refreshed as
            // well.
            this.adapter.notifyItemRangeChanged(this.position, this.adapter.files.size());
        }
        dialog.dismiss();
    }
}
