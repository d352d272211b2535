/*
 * Stand-in for the Google Mobile Ads SDK (AdMob): the controller of a native ad's video. The
 * stand-in's ads hold no video, so the callbacks are only kept.
 */
package com.google.android.gms.ads;

public final class VideoController {
    private VideoLifecycleCallbacks videoLifecycleCallbacks;

    public VideoController() {
    }

    public VideoLifecycleCallbacks getVideoLifecycleCallbacks() {
        return videoLifecycleCallbacks;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.videoLifecycleCallbacks = callbacks;
    }

    /**
     * This is empty here, while the SDK's callbacks declare onVideoStart, onVideoPlay,
     * onVideoPause, onVideoEnd and onVideoMute.
     */
    public abstract static class VideoLifecycleCallbacks {
    }
}
