/*
 * Click handler for a videos-list RecyclerView. Kind 0 refreshes the list and shows the refreshing
 * string. Any other kind first empties AppState.pendingQueue and then shows the cleared string.
 * Both do this through a posted ToastRunnable, and every click then scrolls to the last adapter
 * position.
 */
package app.ui.dialogs;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.trending.VideosListAdapter;
import app.util.AppState;

public final class RecyclerScrollClick implements View.OnClickListener {
    public final int kind;
    public final RecyclerView recyclerView;
    public final VideosListAdapter adapter;
    public final Context context;

    public RecyclerScrollClick(RecyclerView recycler, VideosListAdapter adapter1, Context ctx, int kindVal) {
        this.kind = kindVal;
        this.recyclerView = recycler;
        this.adapter = adapter1;
        this.context = ctx;
    }

    @Override
    public final void onClick(View target) {
        int kind = this.kind;
        Context ctx = context;
        VideosListAdapter adapter = this.adapter;
        RecyclerView recycler = recyclerView;

        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(recycler, "$recyclerView");
                Intrinsics.checkNotNullParameter(adapter, "$recyclerViewAdapter");
                Intrinsics.checkNotNullParameter(ctx, "$context");

                // The refresh is posted, and it is skipped entirely while the RecyclerView is
                // computing a layout, because RecyclerView throws when adapter data is changed
                // during layout.
                if (!recycler.isComputingLayout()) {
                    // ToastRunnable kind 1 takes its default branch: it notifies the adapter and
                    // toasts R.string.refreshing.
                    recycler.post(new ToastRunnable(adapter, ctx, 1));
                }
                // Runs on every click, whether or not the runnable was posted. The position is one
                // less than adapter.getItemCount(); for getItemCount() == 0 that is -1.
                recycler.scrollToPosition(adapter.getItemCount() - 1);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(recycler, "$recyclerView");
                Intrinsics.checkNotNullParameter(adapter, "$recyclerViewAdapter");
                Intrinsics.checkNotNullParameter(ctx, "$context");

                if (!recycler.isComputingLayout()) {
                    // Clearing the queue sits inside the layout check, so a click during layout
                    // leaves the queue untouched and only scrolls.
                    AppState.pendingQueue.clear();
                    recycler.post(new ToastRunnable(adapter, ctx, 0));
                }
                recycler.scrollToPosition(adapter.getItemCount() - 1);
                break;
            }
        }
    }
}
