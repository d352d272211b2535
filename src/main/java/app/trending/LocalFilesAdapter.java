/*
 * Lists files from the given list. Each row shows the file's name, its size in MB, a Glide
 * thumbnail and, for files with a known video extension, a mm:ss duration. Duration is read
 * synchronously with MediaMetadataRetriever during binding, and any failure falls back to zero.
 * The same context inflates the rows and feeds Glide, and FileMenuClickListener reads both files
 * and context from here.
 */
package app.trending;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.video.downloader.quicksave.saver.R;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public final class LocalFilesAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Read by binding and by the menu listener, which indexes it by adapter position. Any change
     * must be followed by notifying the adapter.
     */
    public final ArrayList<File> files;

    public LocalFilesAdapter(Context context, ArrayList<File> files) {
        Intrinsics.checkNotNullParameter(files, "files");
        this.context = context;
        this.files = files;
    }

    @Override
    public final int getItemCount() {
        return this.files.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(this.context).inflate(R.layout.adapter_downloaded_files, parent, false);
        Intrinsics.checkNotNull(view);
        return new LocalFileViewHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LocalFileViewHolder localFileViewHolder = (LocalFileViewHolder) holder;
        Object item = this.files.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        File file = (File) item;
        String name = file.getName();
        localFileViewHolder.nameText.setText(name);
        // Divides by 1048576 (1024 × 1024), so 5,242,880 bytes shows as "5.00 MB". A missing file
        // has length 0 and shows "0.00 MB".
        String sizeText = String.format("%.2f MB", Arrays.copyOf(new Object[]{Double.valueOf(file.length() / 1048576.0d)}, 1));
        Intrinsics.checkNotNullExpressionValue(sizeText, "format(format, *args)");
        localFileViewHolder.sizeText.setText(sizeText);
        String[] videoExtensions = {"mp4", "mkv", "avi", "mov", "wmv", "flv", "3gp"};
        String fileName = file.getName();
        Intrinsics.checkNotNull(fileName);
        // The search starts at the last index so that the final dot is found. For "a.b.MP4" it
        // returns 3.
        int dotIndex = StringsKt.lastIndexOf(fileName, ".", StringsKt.getLastIndex(fileName), false);
        String extension;
        // dotIndex > 0 rejects a name whose only dot comes first, like ".mp4". The upper bound
        // rejects a trailing dot, like "clip.". Both get an empty extension and are not treated as
        // video.
        if (dotIndex > 0 && dotIndex < fileName.length() - 1) {
            String rawExtension = fileName.substring(dotIndex + 1);
            Intrinsics.checkNotNullExpressionValue(rawExtension, "this as java.lang.String).substring(startIndex)");
            extension = rawExtension.toLowerCase();
            Intrinsics.checkNotNullExpressionValue(extension, "this as java.lang.String).toLowerCase()");
        } else {
            extension = "";
        }
        boolean isVideo = ArraysKt.contains(videoExtensions, extension);
        TextView durationView = localFileViewHolder.durationText;
        if (isVideo) {
            long durationMs;
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                mediaMetadataRetriever.setDataSource(file.getPath());
                // The duration is in milliseconds
                String metadata = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                if (metadata != null) {
                    Long parsed = StringsKt.toLongOrNull(metadata);
                    if (parsed != null) {
                        durationMs = parsed;
                    } else {
                        durationMs = 0L;
                    }
                } else {
                    durationMs = 0L;
                }
            } catch (RuntimeException unused) {
                file.getPath();
                durationMs = 0L;
            } finally {
                // The retriever holds a native handle until it is released, on failure too.
                try {
                    mediaMetadataRetriever.release();
                } catch (IOException ignored) {
                }
            }
            // Integer division drops partial seconds. For example, 125,900 ms is 125 s, which
            // gives 2 minutes 5 seconds and "02:05".
            long totalSeconds = durationMs / 1000;
            long secondsPerMinute = 60;
            long minutes = totalSeconds / secondsPerMinute;
            long seconds = totalSeconds % secondsPerMinute;
            // Minutes are not folded into hours, so 6,000,000 ms shows as "100:00".
            String duration = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
            Intrinsics.checkNotNullExpressionValue(duration, "format(format, *args)");
            durationView.setText(duration);
        } else {
            // Cleared explicitly because the holder may be recycled from a video row.
            durationView.setText("");
        }
        RequestManager requestManager = Glide.with(localFileViewHolder.adapter.context);
        requestManager.getClass();
        // Glide loads the file itself into the thumbnail and caches both source and transformed
        // data on disk. A new load into the same view replaces the earlier request for that view.
        requestManager.asDrawable().load(file).diskCacheStrategy(DiskCacheStrategy.ALL).into(localFileViewHolder.thumbnail);
    }
}
