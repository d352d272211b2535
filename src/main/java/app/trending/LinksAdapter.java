/*
 * RecyclerView adapter over an in-memory list of LinkItem rows, each bound to the item_link layout
 * through LinkViewHolder. Binding shows the url, copies it to the clipboard on the copy button and
 * gives the delete button an ActionClickListener built from the holder and the item. The list
 * starts empty and getItemCount follows its size, so whoever changes it has to notify the adapter.
 */
package app.trending;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.LinkItem;
import app.ui.actions.ActionClickListener;
import app.ui.navigation.LinkViewModel;
import com.video.downloader.quicksave.saver.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Rows of the saved links on the Bookmarks screen: the link, a copy button and a delete button.
 */
public final class LinksAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final LinkViewModel viewModel;
    public final ArrayList<LinkItem> items = new ArrayList<>();

    public LinksAdapter(Context context, LinkViewModel viewModel) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_link, parent, false);
        return new LinkViewHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LinkViewHolder linkViewHolder = (LinkViewHolder) holder;
        // position must lie within items, or get throws IndexOutOfBoundsException.
        LinkItem item = this.items.get(position);
        linkViewHolder.linkText.setText(item.url);
        // The listener captures this row's item, so rebinding a recycled holder replaces it with
        // the new item's url.
        linkViewHolder.clipboardButton.setOnClickListener(v -> {
            ClipboardManager clipboardManager = (ClipboardManager) this.context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setPrimaryClip(ClipData.newPlainText("link", item.url));
        });
        linkViewHolder.deleteButton.setOnClickListener(new ActionClickListener(4, linkViewHolder, item));
    }
}
