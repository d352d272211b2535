/*
 * Receives the result of an interstitial request and stores it in InterstitialAdManager's static
 * fields. Modes 0 and 1 write interstitialAd and clear loading on success or failure, and differ
 * only in their toast text. Any other mode writes browserInterstitialAd and leaves loading
 * untouched. onAdLoaded forwards to onInterstitialReady, which does the work for each mode.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    // 0: first interstitial, 1: regular interstitial, otherwise the browser interstitial
    public final int mode;
    public final Context context;

    public InterstitialLoadCallback(Context context, int mode) {
        super();
        this.mode = mode;
        this.context = context;
    }

    /**
     * The mode picks the field the ad goes into; a null ad makes checkNotNullParameter throw
     * before anything is stored.
     */
    public final void onInterstitialReady(InterstitialAd ad) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(ad, "ad");
                InterstitialAdManager.interstitialAd = ad;
                InterstitialAdManager.showToast(this.context, "First Interstitial Loaded");
                // loading is cleared after the ad is stored, so a later check in showInterstitial
                // or a dismissal sees the ad first.
                InterstitialAdManager.loading = false;
                return;
            case 1:
                Intrinsics.checkNotNullParameter(ad, "ad");
                InterstitialAdManager.interstitialAd = ad;
                InterstitialAdManager.showToast(this.context, "Interstitial 1 Loaded");
                InterstitialAdManager.loading = false;
                return;
            default:
                Intrinsics.checkNotNullParameter(ad, "ad");
                // The browser mode never touches loading, so it neither blocks nor releases
                // regular interstitial requests.
                InterstitialAdManager.browserInterstitialAd = ad;
                InterstitialAdManager.showToast(this.context, "Browser Interstitial 1 Loaded");
                return;
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(adError, "adError");
                // A failed load clears any held ad, so showInterstitial takes its no-ad path: it
                // runs the action and requests again.
                InterstitialAdManager.interstitialAd = null;
                InterstitialAdManager.showToast(this.context, "First Interstitial Failed");
                adError.toString();
                InterstitialAdManager.loading = false;
                return;
            case 1:
                Intrinsics.checkNotNullParameter(adError, "adError");
                InterstitialAdManager.interstitialAd = null;
                InterstitialAdManager.showToast(this.context, "Interstitial 1 Failed");
                adError.toString();
                InterstitialAdManager.loading = false;
                return;
            default:
                Intrinsics.checkNotNullParameter(adError, "adError");
                InterstitialAdManager.browserInterstitialAd = null;
                InterstitialAdManager.showToast(this.context, "Browser Interstitial 1 Failed");
                adError.toString();
                return;
        }
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        onInterstitialReady(interstitialAd);
    }
}
