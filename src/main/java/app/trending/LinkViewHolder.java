/*
 * Holds one saved-link row. It has the link text, a clipboard button and a delete button, each
 * found by id once when the row is built, plus the LinksAdapter that owns the row. No listeners
 * are attached here, so clicks must be wired by whoever binds the row.
 */
package app.trending;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.downloader.quicksave.saver.R;

public final class LinkViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE = 0;
    public final TextView linkText;
    public final ImageView clipboardButton;
    public final ImageView deleteButton;
    public final LinksAdapter adapter;

    public LinkViewHolder(LinksAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.linkText = itemView.findViewById(R.id.linkTextView);
        this.clipboardButton = itemView.findViewById(R.id.btnClipBoard);
        this.deleteButton = itemView.findViewById(R.id.btnDelete);

    }
}
