/*
 * RecyclerView adapter that reads AppState.pendingQueue directly on every call instead of keeping
 * its own list. It binds each FoundVideo's title and size text into an item_found_video row.
 * Changes to the queue reach the screen only when the adapter is notified.
 */
package app.trending;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.FoundVideo;
import app.ui.dialogs.BrowserDialogHolder;
import app.util.AppState;
import com.video.downloader.quicksave.saver.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lists the videos the browser found, straight from AppState.pendingQueue.
 */
public final class VideosListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final BrowserDialogHolder browserHolder;

    public VideosListAdapter(Context context, BrowserDialogHolder browserHolder) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.browserHolder = browserHolder;
    }

    @Override
    public final int getItemCount() {
        // The count tracks the queue's current size, so an empty queue shows no rows.
        return AppState.pendingQueue.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_found_video, parent, false);
        Intrinsics.checkNotNull(view);
        return new FoundVideoViewHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FoundVideoViewHolder foundVideoViewHolder = (FoundVideoViewHolder) holder;
        // The cast assumes every queued element is a FoundVideo; any other type throws
        // ClassCastException.
        FoundVideo foundVideo = (FoundVideo) AppState.pendingQueue.get(position);
        foundVideoViewHolder.name.setText(foundVideo.title);
        foundVideoViewHolder.size.setText(foundVideo.sizeText);
    }
}
