/*
 * invoke casts owner to VideoPlayerDialog and returns a new Runnable bound to that dialog. Each
 * run reads the VideoView's position, moves the seek bar and refreshes the time labels. Setting
 * isPlaying to false or clearing the handler ends the chain after the current run.
 */
package suppliers;

import android.os.Handler;
import android.widget.VideoView;

import app.util.VideoPlayerDialog;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initialiser. Kind 9 builds the video dialog's progress Runnable, which moves the seek bar
 * and the time labels along with playback and posts itself again every 500 ms while playing.
 */
public final class IndexedSupplier implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public IndexedSupplier(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // An owner of any other type fails here with ClassCastException.
        final VideoPlayerDialog dialog = (VideoPlayerDialog) this.owner;
        return new Runnable() {
            @Override
            public void run() {
                VideoView videoView = dialog.videoView;
                int position = videoView.getCurrentPosition();
                dialog.seekBar.setProgress(position);
                dialog.updateTimeLabels(position, videoView.getDuration());
                Handler handler = dialog.handler;
                if (dialog.isPlaying && handler != null) {
                    // Reposts this same instance, so each object returned by invoke() starts its
                    // own separate chain.
                    handler.postDelayed(this, 500);
                }
            }
        };
    }
}
