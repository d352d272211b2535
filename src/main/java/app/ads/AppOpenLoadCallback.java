/*
 * Receives the result of an app-open ad request started by AppOpenAdManager.loadAd. On success it
 * stores the ad and the current time in the manager, and showAdIfAvailable later uses that time
 * for its four-hour freshness check. Both outcomes clear the manager's loading flag, so a later
 * loadAd can request again, and both update the static isAppOpenLoaded flag.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;
    public final Context context;

    public AppOpenLoadCallback(AppOpenAdManager appOpenAdManager, Context context) {
        this.manager = appOpenAdManager;
        this.context = context;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        this.manager.appOpenAd = ad;
        AppOpenAdManager.isAppOpenLoaded = true;
        this.manager.loading = false;
        this.manager.loadTime = new Date().getTime();
        AppOpenAdManager.showToast(this.context, "OpenAd 1 loaded");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        this.manager.loading = false;
        AppOpenAdManager.isAppOpenLoaded = false;
        AppOpenAdManager.showToast(this.context, "OpenAd 1 Failed");
        loadAdError.toString();
    }
}
