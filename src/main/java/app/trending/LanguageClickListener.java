package app.trending;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.languages.LanguageItem;
import app.ui.dialogs.AppLanguageHolder;
import com.video.downloader.quicksave.saver.view.ui.activities.AppLanguageActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for a language row's radio button; adapter, item, position and holder are all
 * captured when the row is bound.
 */
public final class LanguageClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final LanguageItem language;
    public final int position;
    public final LanguageViewHolder holder;

    public LanguageClickListener(LanguageAdapter adapter, LanguageItem languageItem, int position, LanguageViewHolder languageViewHolder) {
        this.adapter = adapter;
        this.language = languageItem;
        this.position = position;
        this.holder = languageViewHolder;
    }

    @Override
    public final void onClick(View view) {
        LanguageAdapter languageAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(languageAdapter, "this$0");
        LanguageItem languageItem = this.language;
        Intrinsics.checkNotNullParameter(languageItem, "$appLanguageList");
        RecyclerView.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        // With no listener attached only the selection moves, and the activity keeps its previous
        // languageCode and position.
        AppLanguageHolder appLanguageHolder = languageAdapter.listener;
        if (appLanguageHolder != null) {
            String languageCode = languageItem.languageCode;
            Intrinsics.checkNotNullParameter(languageCode, "languageCode");
            AppLanguageActivity appLanguageActivity = appLanguageHolder.activity;
            appLanguageActivity.languageCode = languageCode;
            // The activity gets the bind-time position, while selectedPosition below takes
            // viewHolder.getAdapterPosition() at click time.
            appLanguageActivity.position = this.position;
        }
        // The old and new selectedPosition each go to notifyItemRangeChanged with a count of 1; clicking the already
        // selected row passes the same index twice.
        int previousPosition = languageAdapter.selectedPosition;
        languageAdapter.selectedPosition = viewHolder.getAdapterPosition();
        RecyclerView.Adapter observable = languageAdapter;
        observable.notifyItemRangeChanged(previousPosition, 1, null);
        observable.notifyItemRangeChanged(languageAdapter.selectedPosition, 1, null);
    }
}
