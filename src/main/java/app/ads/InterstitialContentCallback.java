/*
 * Manages the shared state around one shown interstitial. When the ad shows, it schedules
 * pendingTask and sets interstitialShowing. When the ad is dismissed, it cancels that task, turns
 * interstitials off for a busy or normal delay and posts a task to turn them back on, runs the
 * caller's action, starts loading the next ad and closes the DialogHolder dialog. When the ad
 * fails to show, it runs the action, drops the ad and closes the dialog. The dismissal path needs
 * AppState.pendingTask to be non-null, and onAdShowedFullScreenContent sets it.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.billing.BillingManager;
import app.util.AppState;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.functions.Function0;
import tasks.TypedRunnable;
import dialogs.DialogHolder;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialContentCallback extends FullScreenContentCallback {
    public final Function0 onDismissAction;
    public final Context context;

    public InterstitialContentCallback(Context context, Function0 onDismissAction) {
        super();
        this.onDismissAction = onDismissAction;
        this.context = context;
    }

    /**
     * While the ad shows, a task is posted to mainHandler after interstitialDelayValue ms. It is kept in
     * pendingTask so that dismissal can cancel it.
     */
    @Override
    public void onAdShowedFullScreenContent() {
        // A new task replaces any earlier one in pendingTask, so a later dismissal cancels only
        // this one.
        AppState.pendingTask = new TypedRunnable(2);
        Number number = AppState.interstitialDelayValue;
        // With no delay value, the task is stored but never posted.
        if (number != null) {
            long delay = number.longValue();
            Handler handler = AppState.mainHandler;
            Runnable pendingTask = AppState.pendingTask;
            Intrinsics.checkNotNull(pendingTask);
            handler.postDelayed(pendingTask, delay);
        }
        AppState.interstitialShowing = true;
        super.onAdShowedFullScreenContent();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The dismissed ad is dropped, so showInterstitial cannot show it again and the preload
        // check below finds no ad.
        InterstitialAdManager.interstitialAd = null;
        Handler handler = AppState.mainHandler;
        Runnable pendingTask = AppState.pendingTask;
        Intrinsics.checkNotNull(pendingTask);
        handler.removeCallbacks(pendingTask);
        AppState.reenableDelay = AppState.busy ? AppState.busyInterstitialDelay : AppState.interstitialDelay;
        // While interstitialsEnabled is false, showInterstitial runs actions without an ad. A task is posted
        // after the busy or normal timeout.
        AppState.interstitialsEnabled = false;
        Number number = AppState.reenableDelay;
        // If reenableDelay is null, no task is posted here and interstitialsEnabled stays false.
        if (number != null) {
            new Handler(Looper.getMainLooper()).postDelayed(new TypedRunnable(1), number.longValue());
        }
        AppState.interstitialShowing = false;
        // The caller's action runs after interstitialShowing is cleared and before the next load
        // and the dialog dismissal.
        this.onDismissAction.invoke();
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // preload the next interstitial
        if (!InterstitialAdManager.loading) {
            InterstitialAdManager.loading = true;
            if (!BillingManager.subsQueried && !AppState.interstitialDisabled && InterstitialAdManager.interstitialAd == null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
                try {
                    InterstitialAd.load(context, String.valueOf(AppState.interstitialAdUnit), adRequest, new InterstitialLoadCallback(context, 1));
                } catch (Exception ignored) {
                }
            }
        }
        // An IllegalArgumentException from dismiss is ignored. The finally block resets the holder
        // fields either way, so DialogHolder no longer reports a dialog as showing.
        try {
            Dialog dialog = DialogHolder.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException ignored) {
        } finally {
            DialogHolder.isShowing = false;
            DialogHolder.dialog = null;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "p0");
        // Unlike the dismissal path, no re-enable delay or preload starts here, and
        // interstitialsEnabled and loading keep their values.
        this.onDismissAction.invoke();
        InterstitialAdManager.interstitialAd = null;
        try {
            Dialog dialog = DialogHolder.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException ignored) {
        } finally {
            DialogHolder.isShowing = false;
            DialogHolder.dialog = null;
        }
    }
}
