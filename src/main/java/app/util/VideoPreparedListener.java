/*
 * Prepared-media handler shared by the player dialog and trending rows, selected by type.
 */
package app.util;

import android.media.MediaPlayer;
import android.widget.ProgressBar;

import app.trending.TrendingViewHolder;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    // 0: target is a VideoPlayerDialog, otherwise a TrendingViewHolder
    public final int type;

    public final Object target;

    public VideoPreparedListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0: {
                VideoPlayerDialog videoPlayerDialog = (VideoPlayerDialog) target;
                ProgressBar seekBar = videoPlayerDialog.seekBar;
                // The seek bar range becomes the duration in milliseconds, so its progress values
                // are positions that VideoSeekListener can pass to seekTo.
                seekBar.setMax(player.getDuration());
                // For example, a 95,000 ms clip shows 00:00 and 01:35.
                videoPlayerDialog.updateTimeLabels(0, player.getDuration());
                return;
            }
            default: {
                TrendingViewHolder trendingViewHolder = (TrendingViewHolder) target;
                // A row enters its loading state once its media is prepared.
                trendingViewHolder.setLoading(true);
                return;
            }
        }
    }
}
