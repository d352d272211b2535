/*
 * MediaPlayer completion handler shared by two kinds of target, selected by type: the player
 * dialog or a trending list row.
 */
package app.util;

import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.ImageView;

import app.trending.TrendingViewHolder;

import com.video.downloader.quicksave.saver.R;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

    // 0: target is a VideoPlayerDialog, otherwise a TrendingViewHolder
    public final int type;

    public final Object target;

    public VideoCompletionListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                // The dialog goes back to its paused look and stops refreshing progress. getValue
                // creates the runnable if it does not exist yet, so the removal targets the same
                // instance the dialog uses elsewhere.
                VideoPlayerDialog videoPlayerDialog = (VideoPlayerDialog) target;
                ImageView imageView = videoPlayerDialog.playPauseButton;
                imageView.setImageResource(R.drawable.play_button);
                videoPlayerDialog.isPlaying = false;
                Handler handler = videoPlayerDialog.handler;
                if (handler != null) {
                    handler.removeCallbacks((Runnable) videoPlayerDialog.progressRunnable.getValue());
                }
                return;
            default:
                // A row leaves its loading state when its clip ends.
                TrendingViewHolder trendingViewHolder = (TrendingViewHolder) target;
                trendingViewHolder.setLoading(false);
                return;
        }
    }
}
