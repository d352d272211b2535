/*
 * Stand-in for the Google Mobile Ads SDK (AdMob): events of a shown interstitial or app-open ad.
 */
package com.google.android.gms.ads;

/**
 * This stub lacks the SDK's onAdClicked and onAdImpression.
 */
public abstract class FullScreenContentCallback {
    public static final int ERROR_CODE_AD_REUSED = 1;

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
