/*
 * Connects a TextureView's surface lifecycle to the MediaPlayer held by an AntiTheftAdView. When
 * the texture becomes available, it is wrapped in a new Surface, stored on the view and handed to
 * the player if one exists. When the texture is destroyed, the player is released on a new thread
 * and the view's reference to it is cleared. Size changes and frame updates only check their
 * argument.
 */
package app.util;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;

import com.video.downloader.quicksave.saver.utils.AntiTheftAdView;

import kotlin.jvm.internal.Intrinsics;

public final class AdSurfaceListener implements TextureView.SurfaceTextureListener {
    public final AntiTheftAdView view;

    public AdSurfaceListener(AntiTheftAdView antiTheftAdView) {
        this.view = antiTheftAdView;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "surface");
        Surface surface = new Surface(surfaceTexture);
        AntiTheftAdView antiTheftAdView = this.view;
        antiTheftAdView.surface = surface;
        MediaPlayer mediaPlayer = antiTheftAdView.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(antiTheftAdView.surface);
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "surface");
        AntiTheftAdView antiTheftAdView = this.view;
        MediaPlayer mediaPlayer = antiTheftAdView.mediaPlayer;
        if (mediaPlayer != null) {
            // release off the main thread
            new Thread(new ReleasePlayerTask(mediaPlayer, 1)).start();
        }
        // Cleared at once, without waiting for the release thread, so the view stops pointing at
        // the player before the release finishes.
        antiTheftAdView.mediaPlayer = null;
        // Returning true lets the TextureView release the SurfaceTexture itself after this call.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "surface");
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "surface");
    }
}
