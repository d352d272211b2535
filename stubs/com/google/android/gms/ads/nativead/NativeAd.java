/*
 * Stand-in for the Google Mobile Ads SDK (AdMob): a loaded native ad. The stand-in's ad is plain:
 * its texts name the ad unit, its icon and media image are solid boxes in the ad colour.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdStandIn;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;

/**
 * Built directly from a context and an ad unit here; the SDK's NativeAd is an abstract class that
 * reaches the app only through its loader.
 */
public final class NativeAd {
    private final String headline;
    private final String body;
    private final String advertiser;
    private final String callToAction;
    private final Double starRating;
    private final Image icon;
    private final MediaContent mediaContent;

    /** Built by the stand-in's AdLoader for the given ad unit. */
    public NativeAd(Context context, String adUnitId) {
        this.headline = "Test Ad";
        this.body = "A plain ad for ad unit " + adUnitId;
        this.advertiser = "AdMob stand-in";
        this.callToAction = "Open";
        this.starRating = 4.0;
        this.icon = new Image() {
            @Override
            public Drawable getDrawable() {
                return new ColorDrawable(AdStandIn.AD_COLOR);
            }
        };
        final VideoController videoController = new VideoController();
        this.mediaContent = new MediaContent() {
            @Override
            public VideoController getVideoController() {
                return videoController;
            }

            @Override
            public boolean hasVideoContent() {
                return false;
            }

            @Override
            public Drawable getMainImage() {
                return new ColorDrawable(AdStandIn.AD_COLOR);
            }
        };
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public Double getStarRating() {
        return starRating;
    }

    public Image getIcon() {
        return icon;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    /**
     * Does nothing here; the SDK's destroy releases the ad, which must not be used afterwards.
     */
    public void destroy() {
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
