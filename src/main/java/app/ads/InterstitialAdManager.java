/*
 * Holds the shared interstitial ads and the loading flag, and showInterstitial decides whether a
 * caller's action runs behind an ad. When ads are off, interstitials are paused or an app-open ad
 * is showing, the action runs at once. With a loaded ad, an InterstitialContentCallback is
 * attached so the action runs when the ad closes, and ActionRunnable mode 0 shows the ad through
 * DialogHolder. With no ad, the action runs at once and a single load is started for next time.
 * InterstitialLoadCallback clears loading when that load ends.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import app.billing.BillingManager;
import app.util.AppState;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import dialogs.DialogHolder;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdManager {
    /**
     * Set by InterstitialLoadCallback in its modes other than 0 and 1; showInterstitial reads
     * interstitialAd instead.
     */
    public static InterstitialAd browserInterstitialAd;
    public static InterstitialAd interstitialAd;
    /**
     * True while a regular interstitial request is in flight, which keeps a second request from
     * starting alongside it.
     */
    public static boolean loading;

    public static final void showToast(Context context, String text) {
        if (StringsKt.equals(null, "1", false)) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showInterstitial(Context context, Function0 action) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (BillingManager.subsQueried || AppState.interstitialDisabled || !AppState.interstitialsEnabled || AppOpenAdManager.isShowingAd) {
            action.invoke();
            return;
        }
        if (!BillingManager.subsQueried && !AppState.interstitialDisabled) {
            InterstitialAd ad = InterstitialAdManager.interstitialAd;
            if (ad != null) {
                try {
                    ad.setFullScreenContentCallback(new InterstitialContentCallback(context, action));
                    if ((context instanceof Activity) && !((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                        DialogHolder.showDialog(context, new ActionRunnable((Object) context, 0));
                    } else {
                        // No screen can show the ad, so the caller's step goes on without it.
                        action.invoke();
                    }
                } catch (Exception e) {
                    // If attaching the callback or showing the dialog throws, the stack trace is
                    // printed and the action is not run on this path.
                    e.printStackTrace();
                }
            } else {
                action.invoke();
                // start loading an interstitial for the next time
                if (!loading) {
                    loading = true;
                    if (!BillingManager.subsQueried && !AppState.interstitialDisabled && InterstitialAdManager.interstitialAd == null) {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
                        try {
                            // The ad unit id is the decimal text of interstitialAdUnit. Mode 1 of
                            // the callback stores the result as interstitialAd and clears loading.
                            InterstitialAd.load(context, String.valueOf(AppState.interstitialAdUnit), adRequest, new InterstitialLoadCallback(context, 1));
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        } else {
            action.invoke();
        }
    }
}
