/*
 * Runnable that refreshes a VideosListAdapter and then shows a short toast. Kind 0 uses the
 * cleared string and any other kind uses the refreshing string. RecyclerScrollClick posts it to
 * the RecyclerView, so it runs later on the main thread instead of inside the click.
 */
package app.ui.dialogs;

import android.content.Context;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.trending.VideosListAdapter;
import com.video.downloader.quicksave.saver.R;

public final class ToastRunnable implements Runnable {
    public final int kind;
    public final VideosListAdapter adapter;
    public final Context context;

    public ToastRunnable(VideosListAdapter adapter, Context ctx, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.context = ctx;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Context ctx = context;
        RecyclerView.Adapter adapter = this.adapter;

        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(adapter, "$recyclerViewAdapter");
                Intrinsics.checkNotNullParameter(ctx, "$context");

                // notifyDataSetChanged makes the RecyclerView rebind its rows from the adapter's
                // current data, picking up changes such as a queue cleared before this ran.
                adapter.notifyDataSetChanged();
                Toast toast = Toast.makeText(ctx, ctx.getString(R.string.cleared), Toast.LENGTH_SHORT);
                toast.show();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(adapter, "$recyclerViewAdapter");
                Intrinsics.checkNotNullParameter(ctx, "$context");

                adapter.notifyDataSetChanged();
                Toast toast = Toast.makeText(ctx, ctx.getString(R.string.refreshing), Toast.LENGTH_SHORT);
                toast.show();
            }
        }
    }
}
