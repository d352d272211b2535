/*
 * Toggles a VideoPlayerDialog between playing and paused by flipping its isPlaying flag. It keeps
 * the dialog's progress Runnable posted on a main-looper Handler only while the video plays.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.video.downloader.quicksave.saver.R;

/**
 * Play/pause for the video dialog, on both the button and the video itself. Playing starts the
 * progress updates; pausing stops them.
 */
public final class VideoClickListener implements View.OnClickListener {
    public final VideoPlayerDialog dialog;

    public VideoClickListener(VideoPlayerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerDialog dialog = this.dialog;
        Runnable progress = (Runnable) dialog.progressRunnable.getValue();
        if (dialog.isPlaying) {
            dialog.videoView.pause();
            dialog.playPauseButton.setImageResource(R.drawable.play_button);
            dialog.isPlaying = false;
            // The handler is created only on first play, so a pause before any play has nothing to
            // cancel.
            if (dialog.handler != null) {
                dialog.handler.removeCallbacks(progress);
            }
        } else {
            dialog.videoView.start();
            dialog.playPauseButton.setImageResource(android.R.drawable.ic_media_pause);
            dialog.isPlaying = true;
            if (dialog.handler == null) {
                dialog.handler = new Handler(Looper.getMainLooper());
            }
            // Removing before posting keeps at most one pending progress post, so tapping play
            // twice in a row doesn't start two update loops.
            dialog.handler.removeCallbacks(progress);
            dialog.handler.post(progress);
        }
    }
}
