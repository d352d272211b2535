/*
 * Returns a trending row to its idle thumbnail state when its VideoView reports a playback error.
 */
package app.trending;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final TrendingViewHolder holder;

    public VideoErrorListener(TrendingViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        holder.setLoading(false);
        // Returning false marks the error as not handled, so VideoView's own default error
        // handling still runs.
        return false;
    }
}
