package app.trending;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.downloader.quicksave.saver.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Row for one download. Each lookup must find its view in the layout passed in, otherwise
 * construction fails before any bind.
 */
public final class DownloadViewHolder extends RecyclerView.ViewHolder {
    public final TextView cancelButton;
    public final TextView fileSize;
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final View root;
    public final TextView title;

    public DownloadViewHolder(View view) {
        super(view);
        // The whole row view is kept for the click listener that DownloadsAdapter sets on it.
        this.root = view;
        View viewFindViewById = view.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.title = (TextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.fileSize);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        this.fileSize = (TextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.progressBar);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
        this.progressBar = (ProgressBar) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(R.id.progressText);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
        this.progressText = (TextView) viewFindViewById4;
        View viewFindViewById5 = view.findViewById(R.id.cancelBtn);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById5, "findViewById(...)");
        // cancelBtn is cast to TextView, so the layout must use a TextView or a subclass there.
        this.cancelButton = (TextView) viewFindViewById5;
    }
}
