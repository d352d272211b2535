/*
 * Stand-in for the Google Mobile Ads SDK (AdMob): the media of a native ad (an image, no video).
 */
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {
    VideoController getVideoController();

    boolean hasVideoContent();

    Drawable getMainImage();
}
