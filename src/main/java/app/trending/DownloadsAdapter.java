package app.trending;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.z0_2;
import androidx.recyclerview.widget.z1_2;

import app.ui.actions.ActionClickListener;
import com.video.downloader.quicksave.saver.R;
import com.video.downloader.quicksave.saver.model.downloadManager.dataclass.DownloadItem;
import y6.Intrinsics;

import java.util.ArrayList;

/**
 * items is the only backing list; getItemCount reads its size directly.
 */
public final class DownloadsAdapter extends z0_2 {
    public ja.l_2 onRetry;
    public ja.a_2 onCancel;
    public final ArrayList<DownloadItem> items = new ArrayList<>();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final z1_2 onCreateViewHolder(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download, parent, false);
        Intrinsics.checkNotNull(view);
        return new DownloadViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(z1_2 holder, int i2) {
        DownloadViewHolder downloadViewHolder = (DownloadViewHolder) holder;
        DownloadItem downloadItem = (DownloadItem) this.items.get(i2);
        String name = downloadItem.getName();
        downloadViewHolder.title.setText(name);
        String size = downloadItem.getSize();
        downloadViewHolder.fileSize.setText(size);
        String progress = downloadItem.getProgress();
        // A progress string that is still not a number at this point makes parseFloat throw
        // NumberFormatException during bind.
        float f = Float.parseFloat(ra.i_2.Z(progress, '%'));
        // Multiplying and dividing by 100 leaves the value unchanged; the int cast truncates, e.g.
        // 42.7 becomes 42.
        int i = (int) (f * 100 / 100);
        downloadViewHolder.progressBar.setProgress(i);
        downloadViewHolder.progressText.setText(i + "%");
        TextView textView = downloadViewHolder.cancelButton;
        // Only exactly 100 hides cancel; 99.9 truncates to 99 and keeps it visible, as does
        // anything above 100.
        if (i == 100) {
            textView.setVisibility(8);
        } else {
            textView.setVisibility(0);
        }
        textView.setOnClickListener(new ActionClickListener(2, downloadItem, this));
        downloadViewHolder.root.setOnClickListener(new com.google.android.material.datepicker.n_2(this, 8));
    }
}
