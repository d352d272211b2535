/*
 * Stand-in for the Google Mobile Ads SDK (AdMob): no ad server is reached. This holder belongs to
 * the stand-in, not to the SDK. It answers every load on the main looper with a plain ad (a solid
 * box marked "Ad"), and it holds the switch a test uses to make loads fail.
 *
 * Test entry points:
 *   AdStandIn.failLoads = true   every later load calls onAdFailedToLoad with a "No fill" LoadAdError
 *   AdStandIn.fullScreenAdsShown  how many interstitial / app-open ads were shown
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public final class AdStandIn {
    public static final String DOMAIN = "com.google.android.gms.ads";
    public static final int AD_COLOR = 0xFFFFC107;

    public static volatile boolean failLoads;
    public static volatile int fullScreenAdsShown;

    private AdStandIn() {
    }

    public static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** The error a load for this ad unit ends with, or null when the load succeeds. */
    public static LoadAdError loadError(String adUnitId) {
        if (adUnitId == null || !adUnitId.startsWith("ca-app-pub-")) {
            return new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid ad unit ID: " + adUnitId, DOMAIN);
        }
        if (failLoads) {
            return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", DOMAIN);
        }
        return null;
    }

    public static TextView adBox(Context context) {
        TextView box = new TextView(context);
        box.setText("Ad");
        box.setGravity(Gravity.CENTER);
        box.setTextColor(Color.BLACK);
        box.setBackgroundColor(AD_COLOR);
        return box;
    }

    /**
     * Shows a full-screen ad: the callback hears onAdShowedFullScreenContent and then, as if the
     * user closed the ad at once, onAdDismissedFullScreenContent. An ad shows only once.
     */
    public static void showFullScreen(final FullScreenContentCallback callback, final boolean shownBefore) {
        answer(() -> {
            if (shownBefore) {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(
                            new AdError(FullScreenContentCallback.ERROR_CODE_AD_REUSED, "The ad has already been shown.", DOMAIN));
                }
                return;
            }
            fullScreenAdsShown++;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
            answer(() -> {
                if (callback != null) {
                    callback.onAdDismissedFullScreenContent();
                }
            });
        });
    }
}
