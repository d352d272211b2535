/*
 * Handles the three actions of a downloaded file's popup menu for the row whose position was
 * captured when the menu opened. Share wraps the file in a FileProvider URI and opens a chooser
 * for a SEND intent. Delete asks for confirmation and hands the position to ConfirmDeleteAction.
 * Save to gallery starts a VideoCopyTask on the IO dispatcher. Any other menu id is reported as
 * unhandled.
 */
package app.trending;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.FileProvider;

import app.ui.listeners.ConfirmDeleteAction;
import com.video.downloader.quicksave.saver.R;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.io.File;
import java.util.ArrayList;

public final class FileMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Adapter position read when the popup was created. It can be NO_POSITION, and then each
     * action does nothing.
     */
    public final int position;
    public final LocalFileViewHolder holder;
    public final LocalFilesAdapter adapter;

    public FileMenuClickListener(int position, LocalFileViewHolder localFileViewHolder, LocalFilesAdapter adapter) {
        this.position = position;
        this.holder = localFileViewHolder;
        this.adapter = adapter;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        LocalFileViewHolder localFileViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(localFileViewHolder, "this$0");
        LocalFilesAdapter localFilesAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(localFilesAdapter, "this$1");
        int itemId = menuItem.getItemId();
        int position = this.position;
        // Files come from adapter.files while contexts come from the holder's adapter; position must be
        // a valid index into adapter.files.
        LocalFilesAdapter holderAdapter = localFileViewHolder.adapter;
        ArrayList files = localFilesAdapter.files;
        if (itemId == R.id.shareBtn) {
            if (position != RecyclerView.NO_POSITION) {
                Object item = files.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                File file = (File) item;
                Context context = holderAdapter.context;
                // The authority is the package name plus ".ProviderFile", so it must match the
                // app's declared provider. Otherwise getUriForFile throws an
                // IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(holderAdapter.context, context.getPackageName() + ".ProviderFile", file);
                Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(...)");
                Intent intent = new Intent("android.intent.action.SEND");
                // The MIME type is looked up for this URI and may be null, which leaves the intent
                // with no type.
                intent.setType(context.getContentResolver().getType(uri));
                intent.putExtra("android.intent.extra.STREAM", uri);
                // Grants the receiving app read access to the content URI, which it could not open
                // otherwise.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(Intent.createChooser(intent, "Share File"));
            }
        } else if (itemId == R.id.deleteBtn) {
            if (position != RecyclerView.NO_POSITION) {
                Context context = localFilesAdapter.context;
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(context.getString(R.string.are_you_sure_you_want_to_delete_this_link));
                // Nothing is deleted yet. Deletion happens only if the user confirms, through
                // ConfirmDeleteAction with this position and kind 2.
                builder.setPositiveButton(context.getString(R.string.yes), new ConfirmDeleteAction(position, 2, localFilesAdapter));
                builder.setNegativeButton(context.getString(R.string.no), new DialogDismissListener(0));
                builder.create().show();
            }
        } else {
            if (itemId != R.id.saveToGalleryBtn) {
                // Returning false tells PopupMenu the item was not handled here.
                return false;
            }
            if (position != RecyclerView.NO_POSITION) {
                Object item = files.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                File file = (File) item;
                ContentResolver contentResolver = holderAdapter.context.getContentResolver();
                Context context = holderAdapter.context;
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".ProviderFile", file);
                // Each save creates a new CoroutineScope on the IO dispatcher, which keeps the
                // copy off the main thread. The task gets the file, the resolver, the URI and the
                // holder's adapter.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VideoCopyTask(file, contentResolver, uri, localFileViewHolder.adapter, null));
            }
        }
        // True is returned for all three known ids, even when the position was invalid and nothing
        // ran.
        return true;
    }
}
