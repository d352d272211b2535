/*
 * Handles a loaded native ad by first hiding whichever loading layout and house ad view it was
 * given, then placing the ad. The constructor without an AntiTheftAdView takes an explicit mode,
 * and the one with it fixes mode 0. Mode 9 hands the ad to a new MultiTaskHandler. Every other
 * mode replaces the shared NativeAds.nativeAd and shows the ad in a freshly inflated
 * NativeAdBigBinding.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.video.downloader.quicksave.saver.utils.AntiTheftAdView;

import app.ads.NativeAds;
import app.callback.MultiTaskHandler;
import app.databinding.NativeAdBigBinding;

/**
 * Puts a loaded native ad into its frame and hides the loading layout and the house ad. Mode 9 is
 * the small native ad of LinkUtils.loadNativeAd (slot nativeAdSecondary, which also releases
 * nativeAdRequested); mode 0 is the big native ad of the home screen (slot nativeAd).
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final AntiTheftAdView antiTheftAdView;
    public final ConstraintLayout loadingLayout;
    public final AppCompatActivity activity;
    public final FrameLayout adContainer;
    public final int mode;

    public NativeAdLoadedListener(ConstraintLayout loadingLayout, AppCompatActivity activity, FrameLayout adContainer, int mode) {
        // Without a house ad view, onNativeAdLoaded skips that hide step.
        this.antiTheftAdView = null;
        this.loadingLayout = loadingLayout;
        this.activity = activity;
        this.adContainer = adContainer;
        this.mode = mode;
    }

    public NativeAdLoadedListener(AntiTheftAdView antiTheftAdView, ConstraintLayout loadingLayout, AppCompatActivity activity, FrameLayout adContainer) {
        this.antiTheftAdView = antiTheftAdView;
        this.loadingLayout = loadingLayout;
        this.activity = activity;
        this.adContainer = adContainer;
        this.mode = 0;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        if (this.loadingLayout != null) {
            this.loadingLayout.setVisibility(View.GONE);
        }
        if (this.antiTheftAdView != null) {
            this.antiTheftAdView.setVisibility(View.GONE);
        }
        // Only 9 is handled specially; 0 and any other value take the default branch.
        switch (this.mode) {
            case 9:
                new MultiTaskHandler(9, this.activity, this.adContainer).onNativeAdLoaded(nativeAd);
                return;
            default: {
                // The old ad is destroyed before the static slot is overwritten, so only the
                // newest ad stays referenced.
                NativeAd previousAd = NativeAds.nativeAd;
                if (previousAd != null) {
                    previousAd.destroy();
                }
                NativeAds.nativeAd = nativeAd;
                // Only the first child is removed, so the container is expected to hold at most
                // one ad view.
                NativeAds.removeFromParent(this.adContainer.getChildAt(0));
                NativeAdBigBinding binding = NativeAdBigBinding.inflate(this.activity.getLayoutInflater());
                // The ad is handed to bindMediaAdView before the root is attached.
                NativeAds.bindMediaAdView(nativeAd, binding);
                try {
                    // If addView throws, the exception is dropped and the new ad stays in
                    // NativeAds.nativeAd without being shown.
                    this.adContainer.addView(binding.getRoot());
                } catch (Exception e) {
                    e.toString();
                }
            }
        }
    }
}
