/*
 * Reports every playback error as unhandled.
 */
package app.util;

import android.media.MediaPlayer;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning false leaves the error to the player's own handling.
        return false;
    }
}
