/*
 * Inflates the antitheft_ad layout into itself through data binding and exposes setters for its
 * icon, texts, call-to-action button and media. The surface and mediaPlayer fields are reachable
 * by AdSurfaceListener, which is registered on the media TextureView at construction. setAdMedia
 * owns the player's lifetime.
 */
package com.video.downloader.quicksave.saver.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Surface;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.video.downloader.quicksave.saver.R;

import app.databinding.AbstractNativeAdBinding;
import app.util.AdSurfaceListener;
import app.util.ReleasePlayerTask;
import kotlin.jvm.functions.Function0;

/**
 * The house ad shown in a native ad slot when no native ad could be loaded. Its media is a raw
 * video played on a TextureView; AdSurfaceListener hands the player its surface.
 */
public final class AntiTheftAdView extends FrameLayout {
    public Surface surface;
    public MediaPlayer mediaPlayer;
    public final AbstractNativeAdBinding binding;

    public AntiTheftAdView(Context context) {
        this(context, null);
    }

    public AntiTheftAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.antitheft_ad, this, true);
        this.binding.adMediaAntiTheft.setSurfaceTextureListener(new AdSurfaceListener(this));
    }

    public final void setAppIcon(int resId) {
        this.binding.adIconAntitheft.setImageResource(resId);
    }

    public final void setTitle(String title) {
        this.binding.adHeadlineAntiTheft.setText(title);
    }

    public final void setAdBody(String body) {
        this.binding.adBodyAntiTheft.setText(body);
    }

    public final void setAdPrice(String price) {
        this.binding.adPriceAntiTheft.setText(price);
    }

    public final void setAdStore(String store) {
        this.binding.adStoreAntitheft.setText(store);
    }

    public final void setAdMedia(int rawResId) {
        // Any old player is released on a separate thread through ReleasePlayerTask before its
        // replacement is created, so after each call only the new player is left in the field.
        MediaPlayer previous = this.mediaPlayer;
        if (previous != null) {
            new Thread(new ReleasePlayerTask(previous, 0)).start();
        }
        MediaPlayer player = MediaPlayer.create(getContext(), rawResId);
        this.mediaPlayer = player;
        // MediaPlayer.create returns null when the resource can't be played; the field then stays
        // null and nothing plays.
        if (player == null) {
            return;
        }
        player.setLooping(true);
        // Playback loops with both channels at volume 0, so the ad is silent.
        player.setVolume(0f, 0f);
        // With no surface yet, the player starts without video output until a surface is attached.
        if (this.surface != null) {
            player.setSurface(this.surface);
        }
        player.start();
    }

    public final void setActionButtonText(String text) {
        this.binding.btnCtaAntiTheft.setText(text);
    }

    public final void setActionButtonClick(Function0 onClick) {
        // Each call replaces the button's listener; the result of the Function0 is ignored.
        this.binding.btnCtaAntiTheft.setOnClickListener(view -> onClick.invoke());
    }
}
