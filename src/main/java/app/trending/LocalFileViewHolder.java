/*
 * Holds the views of one downloaded-file row and wires its two actions. The more-options icon
 * opens the downloaded_file_menu popup, which FileMenuClickListener handles, and the thumbnail
 * gets an ActionClickListener of kind 3. Views are looked up once, and a missing one fails here
 * with a NullPointerException.
 */
package app.trending;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.ActionClickListener;
import com.video.downloader.quicksave.saver.R;
import kotlin.jvm.internal.Intrinsics;

public final class LocalFileViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE;
    /**
     * Adapter that created this holder. The menu listener takes its contexts from it.
     */
    public final LocalFilesAdapter adapter;
    public final ImageView thumbnail;
    public final TextView nameText;
    public final TextView sizeText;
    public final TextView durationText;

    static {
        DEFAULT_VALUE = 0;
    }

    public LocalFileViewHolder(LocalFilesAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        View thumbnailView = view.findViewById(R.id.thumbnail);
        Intrinsics.checkNotNullExpressionValue(thumbnailView, "findViewById(...)");
        this.thumbnail = (ImageView) thumbnailView;
        View nameView = view.findViewById(R.id.linkTextView);
        Intrinsics.checkNotNullExpressionValue(nameView, "findViewById(...)");
        this.nameText = (TextView) nameView;
        View sizeView = view.findViewById(R.id.fileSize);
        Intrinsics.checkNotNullExpressionValue(sizeView, "findViewById(...)");
        this.sizeText = (TextView) sizeView;
        View durationView = view.findViewById(R.id.durationTextView);
        Intrinsics.checkNotNullExpressionValue(durationView, "findViewById(...)");
        this.durationText = (TextView) durationView;
        View moreOptionsView = view.findViewById(R.id.moreOptions);
        Intrinsics.checkNotNullExpressionValue(moreOptionsView, "findViewById(...)");
        ((ImageView) moreOptionsView).setOnClickListener(v -> {
            PopupMenu popupMenu = new PopupMenu(v.getContext(), v);
            popupMenu.getMenuInflater().inflate(R.menu.downloaded_file_menu, popupMenu.getMenu());
            // The position is read when the icon is tapped, not at bind time. It reflects the
            // current row, or NO_POSITION if the row is gone.
            popupMenu.setOnMenuItemClickListener(new FileMenuClickListener(getAdapterPosition(), this, adapter));
            popupMenu.show();
        });
        // Passes this holder and the adapter. The handling depends on kind 3 in
        // ActionClickListener.
        this.thumbnail.setOnClickListener(new ActionClickListener(3, this, adapter));
    }
}
