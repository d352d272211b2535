/*
 * Receives AdMob load events for two native ad slots, with the constructor choosing the slot by
 * setting variant to 0 or 1 and filling the two loosely typed fields that slot needs. On load, the
 * big slot clears NativeAds.nativeAdShown, while the secondary slot clears
 * NativeAds.nativeAdRequested and runs its load callback. On failure, each slot destroys and nulls
 * its static NativeAd in NativeAds and shows a toast when AppState.debugMode equals "1". The big
 * slot then fills the AntiTheftAdView with a fixed in-app promotion whose body text cycles through
 * AppState.antiTheftBodyIndex, and the secondary slot runs its failure callback.
 */
package app.ads;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.video.downloader.quicksave.saver.R;
import com.video.downloader.quicksave.saver.utils.AntiTheftAdView;

import app.util.AppState;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serves two native ad slots. The variant decides which static flag is reset and how containerOrOnLoaded and
 * fallbackOrOnFailed are cast.
 */
public final class NativeAdListener extends AdListener {

    // 0: big native ad with fallback view, 1: secondary native ad with callbacks
    public final int variant;
    /**
     * For variant 0 this is the ConstraintLayout container; for variant 1 it is the Function0 run
     * on load.
     */
    public final Object containerOrOnLoaded;
    /**
     * For variant 0 this is the AntiTheftAdView fallback; for variant 1 it is the Function0 run
     * on failure.
     */
    public final Object fallbackOrOnFailed;
    /**
     * Only the failure path reads this, as the context for debug toasts, string lookups and the
     * fallback's click action.
     */
    public final AppCompatActivity activity;

    /**
     * Builds the secondary slot; loadedCallback must be non-null because onAdLoaded invokes it
     * outside any try, while a null failedCallback throws inside a try and is swallowed.
     */
    public NativeAdListener(Function0 loadedCallback, Function0 failedCallback, AppCompatActivity activity) {
        this.variant = 1;
        this.containerOrOnLoaded = loadedCallback;
        this.fallbackOrOnFailed = failedCallback;
        this.activity = activity;
    }

    /**
     * Builds the big slot; adContainer may be null because each use checks it, while a null
     * antiTheftAdView throws inside the fallback's try and is swallowed.
     */
    public NativeAdListener(AppCompatActivity activity, ConstraintLayout adContainer, AntiTheftAdView antiTheftAdView) {
        this.variant = 0;
        this.activity = activity;
        this.containerOrOnLoaded = adContainer;
        this.fallbackOrOnFailed = antiTheftAdView;
    }

    @Override
    public void onAdLoaded() {
        // Any variant other than 0 takes the secondary path and casts containerOrOnLoaded to Function0.
        switch (this.variant) {
            case 0:
                super.onAdLoaded();
                NativeAds.nativeAdShown = false;
                break;
            default:
                super.onAdLoaded();
                // Cleared before the callback runs, so the callback already sees nativeAdRequested
                // as false.
                NativeAds.nativeAdRequested = false;
                ((Function0) this.containerOrOnLoaded).invoke();
                break;
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        AntiTheftAdView antiTheftAdView;
        switch (this.variant) {
            case 0:
                // A null adError throws here, before any cleanup or flag reset.
                Intrinsics.checkNotNullParameter(adError, "adError");
                // If destroy throws, the catch skips the null assignment, so NativeAds.nativeAd
                // keeps its old reference.
                try {
                    NativeAd nativeAd = NativeAds.nativeAd;
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                    NativeAds.nativeAd = null;
                } catch (Exception e) {
                    e.toString();
                }
                String debugMode = AppState.debugMode;
                // StringsKt.equals with ignoreCase false is null-safe, so a null debugMode shows
                // no toast; only the exact value "1" does.
                if (StringsKt.equals(debugMode, "1", false)) {
                    Toast.makeText(this.activity, "Native Big Failed", Toast.LENGTH_SHORT).show();
                }
                // The container is made visible here and hidden again inside the try below, so
                // after a normal run it ends GONE with the fallback view showing.
                View view = (ConstraintLayout) this.containerOrOnLoaded;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                // Show the built-in anti-theft ad in place of the failed native ad
                antiTheftAdView = (AntiTheftAdView) this.fallbackOrOnFailed;
                // All fallback steps share one try, so the first exception, such as a null
                // antiTheftAdView, skips the remaining setters and leaves the view partly filled.
                try {
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                    antiTheftAdView.setVisibility(View.VISIBLE);
                    antiTheftAdView.setAppIcon(R.drawable.antitheft_icon_svg);
                    antiTheftAdView.setTitle("Don't Touch My Phone AntiTheft");
                    // Rotate the ad body text on each fallback
                    switch (AppState.antiTheftBodyIndex) {
                        // Example: index 2 shows the wife string and moves to 3, and index 4 shows
                        // the husband string and wraps to 0; a value outside 0 to 4 matches no
                        // case, leaving the body as it was and the index unchanged.
                        case 0:
                            String string = this.activity.getString(R.string.antitheft_ad_btn_kids);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            antiTheftAdView.setAdBody(string);
                            AppState.antiTheftBodyIndex = 1;
                            break;
                        case 1:
                            String string2 = this.activity.getString(R.string.antitheft_ad_btn_Gf);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            antiTheftAdView.setAdBody(string2);
                            AppState.antiTheftBodyIndex = 2;
                            break;
                        case 2:
                            String string3 = this.activity.getString(R.string.antitheft_ad_btn_wife);
                            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                            antiTheftAdView.setAdBody(string3);
                            AppState.antiTheftBodyIndex = 3;
                            break;
                        case 3:
                            String string4 = this.activity.getString(R.string.antitheft_ad_btn_friends);
                            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                            antiTheftAdView.setAdBody(string4);
                            AppState.antiTheftBodyIndex = 4;
                            break;
                        case 4:
                            String string5 = this.activity.getString(R.string.antitheft_ad_btn_husband);
                            Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                            antiTheftAdView.setAdBody(string5);
                            AppState.antiTheftBodyIndex = 0;
                            break;
                    }
                    // Price, store, media, button text and click action are the same on every
                    // fallback; only the body changes.
                    antiTheftAdView.setAdPrice("Free");
                    antiTheftAdView.setAdStore("PlayStore");
                    antiTheftAdView.setAdMedia(R.raw.antitheft_ad_video);
                    String string6 = this.activity.getString(R.string.download_now);
                    Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                    antiTheftAdView.setActionButtonText(string6);
                    antiTheftAdView.setActionButtonClick(new ActionRunnable(this.activity, 1));
                } catch (Exception e2) {
                    e2.toString();
                }
                adError.toString();
                // Reached even when the fallback setup threw, since that exception is caught
                // above.
                NativeAds.nativeAdShown = false;
                break;
            default:
                Intrinsics.checkNotNullParameter(adError, "adError");
                // Destroy, null assignment and callback share one try: if destroy throws,
                // nativeAdSecondary keeps its reference and the failure callback is skipped.
                try {
                    NativeAd nativeAd2 = NativeAds.nativeAdSecondary;
                    if (nativeAd2 != null) {
                        nativeAd2.destroy();
                    }
                    NativeAds.nativeAdSecondary = null;
                    ((Function0) this.fallbackOrOnFailed).invoke();
                } catch (Exception e3) {
                    e3.toString();
                }
                // The failure callback has already run by this point, before nativeAdRequested is
                // cleared at the end.
                String debugMode2 = AppState.debugMode;
                if (StringsKt.equals(debugMode2, "1", false)) {
                    Toast.makeText(this.activity, "Native 2 Failed", Toast.LENGTH_SHORT).show();
                }
                adError.toString();
                NativeAds.nativeAdRequested = false;
                break;
        }
    }

    /**
     * Both variants only forward to the base implementation; no flag or callback changes on
     * impression.
     */
    @Override
    public void onAdImpression() {
        switch (this.variant) {
            case 0:
                super.onAdImpression();
                break;
            default:
                super.onAdImpression();
                break;
        }
    }
}
