/*
 * Stores the result of an interstitial request in InterstitialAdManager.interstitialAd, as the
 * regular load callback does, and then runs one of two actions. Each action runs before loading is
 * cleared, so InterstitialAdManager.loading still reads true inside it.
 */
package app.ads;

import android.content.Context;

import app.lifecycle.NoOpAction;
import app.ui.dialogs.TrendingActions;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * On success it runs the caller's action; on failure it always runs NoOpAction.DEFAULT.
 */
public final class InterstitialPreloadCallback extends InterstitialAdLoadCallback {
    public final Function0 onFailedAction;
    public final Function0 onLoadedAction;
    public final Context context;

    /**
     * The TrendingActions passed in is stored as the Function0 that runs on success.
     */
    public InterstitialPreloadCallback(Context context, TrendingActions loadedAction) {
        super();
        NoOpAction failedAction = NoOpAction.DEFAULT;
        this.context = context;
        this.onFailedAction = failedAction;
        this.onLoadedAction = loadedAction;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        InterstitialAdManager.interstitialAd = interstitialAd;
        InterstitialAdManager.showToast(this.context, "Interstitial 1 Loaded");
        this.onLoadedAction.invoke();
        InterstitialAdManager.loading = false;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        // A failure clears any held ad, so showInterstitial afterward runs actions without an ad
        // and starts a new request.
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.showToast(this.context, "Interstitial 1 Failed");
        adError.toString();
        this.onFailedAction.invoke();
        InterstitialAdManager.loading = false;
    }
}
