/*
 * Moves playback when the user drags the dialog's seek bar, then refreshes the time labels.
 */
package app.util;

import android.widget.SeekBar;
import android.widget.VideoView;

public final class VideoSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final VideoPlayerDialog dialog;

    public VideoSeekListener(VideoPlayerDialog videoPlayerDialog) {
        this.dialog = videoPlayerDialog;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes not made by the user are ignored, so progress set from code does not seek the
        // video. The progress is in milliseconds because the prepared listener sets the bar's
        // maximum to the duration.
        if (fromUser) {
            VideoPlayerDialog videoPlayerDialog = this.dialog;
            VideoView videoView = videoPlayerDialog.videoView;
            videoView.seekTo(progress);
            VideoView videoView2 = videoPlayerDialog.videoView;
            videoPlayerDialog.updateTimeLabels(progress, videoView2.getDuration());
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
