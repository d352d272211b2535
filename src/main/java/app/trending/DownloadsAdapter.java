/*
 * Lists DownloadItem rows from items, inflating item_download into DownloadViewHolder and filling
 * in the name, the size and a progress percentage parsed from the item's progress text. The cancel
 * action is hidden once an item reaches 100 percent. Its click goes to an ActionClickListener
 * built with kind 2, the item and this adapter.
 */
package app.trending;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import app.ui.actions.ActionClickListener;
import com.video.downloader.quicksave.saver.R;
import com.video.downloader.quicksave.saver.model.downloadManager.dataclass.DownloadItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class DownloadsAdapter extends RecyclerView.Adapter {
    public Function1<? super Long, Unit> onRetry;
    public Function1<? super Long, Unit> onCancel;
    /**
     * Backing list that getItemCount and onBindViewHolder read directly, so any change to it must
     * be followed by notifying the adapter.
     */
    public final ArrayList<DownloadItem> items = new ArrayList<>();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download, parent, false);
        Intrinsics.checkNotNull(view);
        return new DownloadViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DownloadViewHolder downloadViewHolder = (DownloadViewHolder) holder;
        DownloadItem downloadItem = this.items.get(position);
        String name = downloadItem.getName();
        downloadViewHolder.title.setText(name);
        String size = downloadItem.getSize();
        downloadViewHolder.fileSize.setText(size);
        String progress = downloadItem.getProgress();
        // Takes the text before the first '%', or the whole string when there is none, so "42.7%"
        // gives 42.7. Non-numeric text throws a NumberFormatException.
        float progressValue = Float.parseFloat(StringsKt.substringBefore(progress, '%', progress));
        // The int cast truncates toward zero, so 42.7 becomes 42.
        int percent = (int) (progressValue * 100 / 100);
        downloadViewHolder.progressBar.setProgress(percent);
        downloadViewHolder.progressText.setText(percent + "%");
        TextView textView = downloadViewHolder.cancelButton;
        if (percent == 100) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }
        textView.setOnClickListener(new ActionClickListener(2, downloadItem, this));
        downloadViewHolder.root.setOnClickListener(v -> { });
    }
}
