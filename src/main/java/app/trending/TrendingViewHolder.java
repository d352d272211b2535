/*
 * Binds one trending video card and drives its two actions. Tapping the thumbnail card toggles
 * inline playback through TrendingClickListener. openVideo sends the item's video link, or a
 * premium prompt, to the TrendingVideos screen. setLoading(false) is the idle state: thumbnail and
 * play button shown, player hidden, playback stopped. The constructor sets that state, and
 * VideoErrorListener restores it on errors. Ad rows are skipped when adapter positions are mapped
 * to item indexes, by the same divide-by-7 rule the click listener uses.
 */
package app.trending;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.BillingManager;

import com.android.billingclient.api.BillingClient;
import com.google.android.material.card.MaterialCardView;
import com.video.downloader.quicksave.saver.R;
import com.video.downloader.quicksave.saver.model.data.TrendingLinkItem;
import com.video.downloader.quicksave.saver.view.ui.activities.TrendingVideos;

import listeners.ItemClickListener;
import views.AttachStateWatcher;

public final class TrendingViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnail;
    public final ProgressBar progressBar;
    public final ConstraintLayout playerContainer;
    public final VideoView videoView;
    public final ImageView playButton;
    public final ImageView downloadButton;
    public final MaterialCardView cardView;
    public final TrendingVideosAdapter adapter;

    public TrendingViewHolder(TrendingVideosAdapter adapter, final View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.thumbnail = itemView.findViewById(R.id.thumbnailTrendingLinks);
        this.progressBar = itemView.findViewById(R.id.progressBarItemViewTrending);
        MaterialCardView thumbnailCardView = itemView.findViewById(R.id.thumbnailCardTrendingLinks);
        this.playerContainer = itemView.findViewById(R.id.videoPlayerParent);
        this.videoView = itemView.findViewById(R.id.videoView);
        this.playButton = itemView.findViewById(R.id.play_btn);
        this.cardView = itemView.findViewById(R.id.tvCardTrendingLinks);
        this.downloadButton = itemView.findViewById(R.id.btnDownload);
        // A freshly inflated row starts idle, before any item is bound to it.
        setLoading(false);

        itemView.addOnAttachStateChangeListener(new AttachStateWatcher(this, 2));

        // The holder-first constructor selects mode 1, so tapping the card toggles inline playback
        // rather than opening the item.
        thumbnailCardView.setOnClickListener(new TrendingClickListener(this, adapter));
    }

    /**
     * true only hides the progress bar. false hides the player, shows the thumbnail and play
     * button, and stops playback, and leaves the progress bar as it is.
     */
    public final void setLoading(boolean status) {
        if (status) {
            progressBar.setVisibility(View.GONE);
        } else {
            playerContainer.setVisibility(View.GONE);
            thumbnail.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.VISIBLE);
            videoView.stopPlayback();
            adapter.getClass();
        }
    }

    public final void openVideo() {
        int currentItemIndex = getAdapterPosition();
        // -1 is RecyclerView.NO_POSITION, so an unbound holder opens nothing.
        if (currentItemIndex != -1) {
            // Map the adapter position to the item index, skipping ad rows
            int originalItemPosition = currentItemIndex - (currentItemIndex / 7);

            final TrendingVideosAdapter adapter1 = this.adapter;

            // premiumFlags holds one Boolean per item. A premium item shows the premium prompt
            // instead of opening while BillingManager.subsQueried is false.
            if ((Boolean) adapter1.premiumFlags.get(originalItemPosition)) {
                BillingClient billingClient = BillingManager.billingClient;

                if (!BillingManager.subsQueried) {
                    ItemClickListener clickListener = adapter1.clickListener;
                    Context context = adapter1.context;
                    ((TrendingVideos) clickListener).onItemClick(context, "premium");
                    return;
                }
            }

            // Non-premium items, and premium ones once subscriptions have been queried, reach this
            // point; a null link does nothing.
            TrendingLinkItem linkItem = (TrendingLinkItem) adapter1.items.get(originalItemPosition);
            String videoLink = linkItem.getVideoLink();
            if (videoLink != null) {
                ((TrendingVideos) adapter1.clickListener).onItemClick(adapter1.context, videoLink);
            }
        }
    }

    public static final int DEFAULT_TYPE = 0;
}
