/*
 * Every kind, 0 or any other value, reaches the same release() call, so kind changes nothing about
 * what run() does.
 */
package app.util;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Releases a MediaPlayer, e.g. on a background thread once the ad's surface is gone.
 */
public final class ReleasePlayerTask implements Runnable {
    public final int kind;
    /**
     * Once run() has finished, this player is released and can no longer be used for playback.
     */
    public final MediaPlayer player;

    public ReleasePlayerTask(MediaPlayer mediaPlayer, int kind) {
        this.kind = kind;
        this.player = mediaPlayer;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        MediaPlayer mediaPlayer = this.player;
        switch (kind) {
            default: {
                Intrinsics.checkNotNullParameter(mediaPlayer, "$it");
                mediaPlayer.release();
                return;
            }
            case 0: 
        }
        Intrinsics.checkNotNullParameter(mediaPlayer, "$it");
        mediaPlayer.release();
    }
}
