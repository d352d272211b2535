/*
 * Holds the six views of one download row, looked up once from the inflated item view so binding
 * can reach them without repeated searches.
 */
package app.trending;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.downloader.quicksave.saver.R;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadViewHolder extends RecyclerView.ViewHolder {
    public final TextView cancelButton;
    public final TextView fileSize;
    public final ProgressBar progressBar;
    public final TextView progressText;
    /**
     * The whole row, kept so the adapter can attach a row-level click listener.
     */
    public final View root;
    public final TextView title;

    /**
     * Each lookup is null-checked before its cast, so a layout lacking title, fileSize,
     * progressBar, progressText or cancelBtn fails here with a NullPointerException rather than
     * later during binding. A view of the wrong type fails the cast with a ClassCastException.
     */
    public DownloadViewHolder(View view) {
        super(view);
        this.root = view;
        View titleView = view.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
        this.title = (TextView) titleView;
        View sizeView = view.findViewById(R.id.fileSize);
        Intrinsics.checkNotNullExpressionValue(sizeView, "findViewById(...)");
        this.fileSize = (TextView) sizeView;
        View progressView = view.findViewById(R.id.progressBar);
        Intrinsics.checkNotNullExpressionValue(progressView, "findViewById(...)");
        this.progressBar = (ProgressBar) progressView;
        View progressTextView = view.findViewById(R.id.progressText);
        Intrinsics.checkNotNullExpressionValue(progressTextView, "findViewById(...)");
        this.progressText = (TextView) progressTextView;
        View cancelView = view.findViewById(R.id.cancelBtn);
        Intrinsics.checkNotNullExpressionValue(cancelView, "findViewById(...)");
        this.cancelButton = (TextView) cancelView;
    }
}
