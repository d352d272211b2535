/*
 * Stand-in for the Google Mobile Ads SDK (AdMob): listener for banner and native ad events.
 */
package com.google.android.gms.ads;

/**
 * This stub lacks the SDK's onAdClicked and onAdClosed.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdOpened() {
    }
}
