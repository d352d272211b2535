package app.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import app.billing.BillingManager;
import app.util.AppState;
import dismiss.DismissTarget;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AppOpenAdManager {
    public static boolean isAppOpenLoaded;
    public static boolean isShowingAd;
    public AppOpenAd appOpenAd;
    public boolean loading;
    public long loadTime;

    public static void showToast(Context context, String text) {
        if (StringsKt.equals(null, "1", false)) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts a load only when subsQueried and appOpenDisabled are both false, no ad is cached, and
     * no load is running. With a cached ad, nothing happens.
     */
    public final void loadAd(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (!BillingManager.subsQueried && !AppState.appOpenDisabled) {
            AppOpenAd appOpenAd = this.appOpenAd;
            boolean adIsFresh = true;
            if (appOpenAd == null) {
                long time = new Date().getTime();
                // a cached ad counts as fresh for four hours
                if (this.appOpenAd == null || time - this.loadTime >= 14400000L) {
                    adIsFresh = false;
                }
                if (!this.loading && !adIsFresh) {
                    this.loading = true;
                    AdRequest adRequest = new AdRequest.Builder().build();
                    Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
                    // The ad unit id is the decimal text of AppState.appOpenAdUnit. The callback
                    // clears loading on both success and failure.
                    AppOpenAd.load(context, String.valueOf(AppState.appOpenAdUnit), adRequest, new AppOpenLoadCallback(this, context));
                    return;
                }
                // Reached when a load is already in flight.
                showToast(context, "Old OpenAd is Still in The Variable");
            }
        }
    }

    /**
     * Shows the cached app-open ad on the activity when it is less than four hours old and ads are
     * on; otherwise drops it, starts a load (loadAd checks the switches) and tells the target at
     * once. Does nothing while an app-open ad is showing.
     */
    public final void showAdIfAvailable(Activity activity, DismissTarget onDismiss) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (isShowingAd) {
            return;
        }
        AppOpenAd appOpenAd = this.appOpenAd;
        if (BillingManager.subsQueried || AppState.appOpenDisabled || appOpenAd == null || new Date().getTime() - this.loadTime >= 14400000L) {
            this.appOpenAd = null;
            onDismiss.onAdDismissed();
            loadAd(activity);
            return;
        }
        appOpenAd.setFullScreenContentCallback(new AppOpenContentCallback(this, onDismiss, activity));
        isShowingAd = true;
        appOpenAd.show(activity);
    }
}
