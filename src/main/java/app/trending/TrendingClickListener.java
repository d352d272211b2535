/*
 * Click handler for a trending video row with two modes, chosen by which constructor is used. Mode
 * 0 opens the item and sends every third open through an interstitial, using a static click
 * counter in LinkUtils that all rows share. Mode 1 toggles inline playback: it clears the earlier
 * selected row, marks this row as selected in the adapter, and then either stops the video that is
 * playing or loads the item's play link and starts it.
 */
package app.trending;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.InterstitialAdManager;
import app.util.AppState;
import app.util.LinkUtils;
import app.util.VideoCompletionListener;
import app.util.VideoPreparedListener;

import com.video.downloader.quicksave.saver.model.data.TrendingLinkItem;

import kotlin.jvm.internal.Intrinsics;
import tasks.DeferredTask;

public final class TrendingClickListener implements View.OnClickListener {
    public final TrendingVideosAdapter adapter;
    public final TrendingViewHolder holder;
    /**
     * Only the argument order picks the mode: adapter first gives 0, holder first gives 1.
     */
    public final int mode;

    public TrendingClickListener(TrendingVideosAdapter adapter, TrendingViewHolder holder) {
        this.mode = 0;
        this.adapter = adapter;
        this.holder = holder;
    }

    public TrendingClickListener(TrendingViewHolder holder, TrendingVideosAdapter adapter) {
        mode = 1;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        int mode = this.mode;
        TrendingViewHolder holder = this.holder;
        TrendingVideosAdapter adapter = this.adapter;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                // The counter runs 1, 2, 3, 1, and so on. From 0, the first click gives 1; the
                // fourth gives 4, which is reset to 1. So clicks 1, 4 and 7 show the interstitial
                // and the rest open directly.
                int retryCount = ++LinkUtils.trendingClickCount;
                // Cycle the counter through 1..3
                if(retryCount > 3){
                    LinkUtils.trendingClickCount = 1;
                }

                // Every third click goes through an interstitial
                if (LinkUtils.trendingClickCount == 1) {
                    AppState.interstitialsEnabled = true;
                    DeferredTask openVideo = new DeferredTask(holder, 10);
                    // The holder goes to showInterstitial inside a DeferredTask, instead of
                    // openVideo being called here.
                    InterstitialAdManager.showInterstitial(adapter.context, openVideo);
                } else {
                    holder.openVideo();
                }
                return;

            default:
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "this$1");
                int adjustedPosition = holder.getAdapterPosition();
                // NO_POSITION means the holder has no current adapter position, so the click is
                // ignored.
                if (adjustedPosition != RecyclerView.NO_POSITION) {
                    // Removes one slot for every 7 adapter positions, the same mapping that
                    // openVideo uses. For example, position 15 gives 15 - 15/7 = 15 - 2 = 13.
                    final int originalItemPosition = adjustedPosition - (adjustedPosition / 7);
                    // This branch reads the item from adapter.titles, while openVideo reads from
                    // adapter.items.
                    TrendingLinkItem linkItem = (TrendingLinkItem) adapter.titles.get(originalItemPosition);

                    // If another row was selected, that row is notified as changed so that it
                    // rebinds, and the selection is cleared before it is set to this row.
                    if (adapter.selectedPosition != RecyclerView.NO_POSITION && adapter.selectedPosition != holder.getAdapterPosition()) {
                        int selectedPosition = adapter.selectedPosition;
                        if (selectedPosition != RecyclerView.NO_POSITION) {
                            adapter.notifyItemRangeChanged(selectedPosition, 1, null);
                        }
                        adapter.selectedPosition = RecyclerView.NO_POSITION;
                    }

                    adapter.selectedPosition = holder.getAdapterPosition();

                    View progressBar = holder.progressBar;
                    View playerContainer = holder.playerContainer;
                    ImageView thumbnail = holder.thumbnail;
                    ImageView playButton = holder.playButton;
                    VideoView videoView = holder.videoView;

                    // selectedPosition was just set to this row, so the choice turns on whether
                    // this row's video is playing: if it is, it stops and returns to the
                    // thumbnail; otherwise it starts.
                    if (adapter.selectedPosition == holder.getAdapterPosition() && videoView != null && videoView.isPlaying()) {
                        progressBar.setVisibility(View.GONE);
                        playerContainer.setVisibility(View.GONE);
                        thumbnail.setVisibility(View.VISIBLE);
                        playButton.setVisibility(View.VISIBLE);
                        videoView.stopPlayback();
                    } else {
                        linkItem.getPlaylink();
                        String videoUrl = linkItem.getPlaylink();

                        // The URI and the prepared, completion and error listeners are set only
                        // when a play link exists. The views switch to the player state either
                        // way.
                        if (videoUrl != null) {
                            holder.adapter.getClass();

                            videoView.setVideoURI(Uri.parse(videoUrl));

                            videoView.setOnPreparedListener(new VideoPreparedListener(holder, 1));

                            videoView.setOnCompletionListener(new VideoCompletionListener(holder, 1));

                            // On a playback error, VideoErrorListener returns this row to its
                            // thumbnail state.
                            videoView.setOnErrorListener(new VideoErrorListener(holder));
                        }
                        progressBar.setVisibility(View.VISIBLE);
                        playerContainer.setVisibility(View.VISIBLE);
                        thumbnail.setVisibility(View.GONE);
                        playButton.setVisibility(View.GONE);
                        videoView.start();
                    }
                    linkItem.getPlaylink();
                }

        }
    }
}
