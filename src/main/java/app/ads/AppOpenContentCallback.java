/*
 * Handles the end of a shown app-open ad for AppOpenAdManager. A failed show and a dismissal are
 * handled the same way: the manager's cached ad is dropped, the static isShowingAd flag is
 * cleared, a new ad is requested, and the dismiss target is told. The caller's flow therefore goes
 * on in both cases.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import dismiss.DismissTarget;
import kotlin.jvm.internal.Intrinsics;

public final class AppOpenContentCallback extends FullScreenContentCallback {
    public final DismissTarget onDismiss;
    public final Activity activity;
    public final AppOpenAdManager manager;

    public AppOpenContentCallback(AppOpenAdManager appOpenAdManager, DismissTarget dismissTarget, Activity activity) {
        this.manager = appOpenAdManager;
        this.onDismiss = dismissTarget;
        this.activity = activity;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        // The cached ad must be cleared first, because loadAd only starts a request while
        // appOpenAd is null.
        this.manager.appOpenAd = null;
        AppOpenAdManager.isShowingAd = false;
        this.manager.loadAd(this.activity);
        adError.toString();
        this.onDismiss.onAdDismissed();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.manager.appOpenAd = null;
        AppOpenAdManager.isShowingAd = false;
        this.manager.loadAd(this.activity);
        this.onDismiss.onAdDismissed();
    }
}
