/*
 * Binds one found-video row and handles its download button. The click takes the video at this
 * row's position in AppState.pendingQueue and sends it to the download screen. The adapter's
 * browserHolder supplies both the context that starts DownloadDetails and the dialog that is then
 * dismissed. On the way, the click writes AppState.pageTitle and AppState.videoLinks.
 */
package app.trending;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialogs.BrowserDialogHolder;
import app.util.AppState;
import app.model.FoundVideo;
import com.video.downloader.quicksave.saver.R;
import com.video.downloader.quicksave.saver.view.ui.activities.DownloadDetails;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FoundVideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final VideosListAdapter adapter;
    public final ImageView downloadButton;
    public final TextView name;
    public final TextView size;

    public FoundVideoViewHolder(VideosListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        View sizeView = view.findViewById(R.id.videoFoundSize);
        Intrinsics.checkNotNullExpressionValue(sizeView, "findViewById(...)");
        this.size = (TextView) sizeView;
        View nameView = view.findViewById(R.id.videoFoundName);
        Intrinsics.checkNotNullExpressionValue(nameView, "findViewById(...)");
        this.name = (TextView) nameView;
        View downloadView = view.findViewById(R.id.videoFoundDownload);
        Intrinsics.checkNotNullExpressionValue(downloadView, "findViewById(...)");
        this.downloadButton = (ImageView) downloadView;
        // The holder listens to its own download button, so onClick receives only that view.
        downloadView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // The position is checked against pendingQueue, not the adapter's data, so the queue and
        // the list must stay index-aligned. Stale or out-of-range clicks are ignored.
        if (getAdapterPosition() == RecyclerView.NO_POSITION || getAdapterPosition() < 0 || getAdapterPosition() >= AppState.pendingQueue.size()) {
            getAdapterPosition();
            return;
        }
        if (Intrinsics.areEqual(v, this.downloadButton)) {
            FoundVideo foundVideo = (FoundVideo) AppState.pendingQueue.get(getAdapterPosition());
            BrowserDialogHolder browserDialogHolder = this.adapter.browserHolder;
            // Without a browser holder the click does nothing, and pageTitle and videoLinks stay
            // untouched.
            if (browserDialogHolder != null) {
                String title = foundVideo.title;
                // Slashes are removed from the title, so "Clip/Part 1" becomes "ClipPart 1". A
                // null title sets pageTitle to null.
                AppState.pageTitle = title != null ? StringsKt.replace(title, "/", "", false) : null;
                String url = foundVideo.url;
                // Null URLs are never added to videoLinks.
                if (url != null) {
                    AppState.videoLinks.add(url);
                }
                Context context = browserDialogHolder.browser;
                // Starts DownloadDetails with FragmentName set to comingFromBrowser, after the URL
                // has been queued in videoLinks.
                context.startActivity(new Intent(context, DownloadDetails.class)
                        .putExtra("FragmentName", "comingFromBrowser"));
                browserDialogHolder.dialog.dismiss();
            }
        }
    }
}
