/*
 * AdMob listener for banner and native ad slots. When a load ends it shows or hides placeholder
 * views and updates shared flags in BannerAds and NativeAds. The constructor that takes a type
 * builds the banner forms, types 0 and 1, which behave the same and hold a fallback text view and
 * a context. The other constructor builds the native form, type 2, which holds an activity and a
 * placeholder layout. Each result runs one of the two stored callbacks, and which one runs depends
 * on both the type and the outcome.
 */
package app.ads;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

public final class BannerAdListener extends AdListener {
    // 0 and 1: banner ad with a fallback text view, 2: native ad with a placeholder layout
    public final int type;
    /**
     * Holds a TextView for types 0 and 1 and an AppCompatActivity for type 2; both implement
     * KeyEvent.Callback, so one field can store either.
     */
    public final KeyEvent.Callback fallbackTextOrActivity;
    public final Function0 onLoaded;
    /**
     * Holds a Context for types 0 and 1 and a ConstraintLayout for type 2, and is cast back to
     * that type in the callbacks.
     */
    public final Object contextOrPlaceholder;
    public final Function0 onFailed;

    /**
     * Callers pass 0 or 1 as type here, because the native branches need the fields that the other
     * constructor stores.
     */
    public BannerAdListener(TextView fallbackText, Function0 onLoaded, Context context, Function0 onFailed, int type) {
        super();
        this.type = type;
        this.fallbackTextOrActivity = fallbackText;
        this.onLoaded = onLoaded;
        this.contextOrPlaceholder = context;
        this.onFailed = onFailed;
    }

    public BannerAdListener(Function0 onLoaded, AppCompatActivity activity, ConstraintLayout placeholderLayout, Function0 onFailed) {
        super();
        // The type is fixed at 2, so both callbacks take their native branches.
        this.type = 2;
        this.onLoaded = onLoaded;
        this.fallbackTextOrActivity = activity;
        this.contextOrPlaceholder = placeholderLayout;
        this.onFailed = onFailed;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
                super.onAdFailedToLoad(loadAdError);
                loadAdError.toString();
                View view = (TextView) this.fallbackTextOrActivity;
                // The null check lets a slot without a fallback view still reach the flag update
                // and the callback.
                if (view != null) {
                    // A failed banner shows the fallback text and runs the callback
                    // stored as onLoaded.
                    view.setVisibility(View.VISIBLE);
                }
                BannerAds.bannerLoaded = false;
                this.onLoaded.invoke();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
                super.onAdFailedToLoad(loadAdError);
                loadAdError.toString();
                View view = (TextView) this.fallbackTextOrActivity;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                BannerAds.bannerLoaded = false;
                this.onLoaded.invoke();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(loadAdError, "adError");
                try {
                    // Any held secondary native ad is destroyed and its reference cleared, so a
                    // failed load leaves no old ad behind. An exception from destroy is swallowed
                    // so the rest of this path still runs.
                    NativeAd nativeAd = NativeAds.nativeAdSecondary;
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                    NativeAds.nativeAdSecondary = null;
                } catch (Exception e) {
                    e.toString();
                }
                // For type 2, fallbackTextOrActivity holds the activity; for types 0 and 1 it holds the text
                // view. A mismatch throws ClassCastException.
                AppCompatActivity activity = (AppCompatActivity) this.fallbackTextOrActivity;
                if (StringsKt.equals(null, "1", false)) {
                    Toast.makeText(activity, "Native 2 Failed", Toast.LENGTH_SHORT).show();
                }
                View constraintLayout = (ConstraintLayout) this.contextOrPlaceholder;
                if (constraintLayout != null) {
                    // The placeholder layout is made visible when the native ad fails.
                    constraintLayout.setVisibility(View.VISIBLE);
                }
                loadAdError.toString();
                // Clearing nativeAdRequested lets the next native request start. onFailed runs after
                // that, so it may start one itself.
                NativeAds.nativeAdRequested = false;
                this.onFailed.invoke();
                return;
            }
        }
    }

    @Override
    public void onAdImpression() {
        // Adds nothing to the base behaviour.
        super.onAdImpression();
    }

    @Override
    public void onAdLoaded() {
        switch (this.type) {
            case 0: {
                super.onAdLoaded();
                if (Intrinsics.areEqual("1", null)) {
                    Toast.makeText((Context) this.contextOrPlaceholder, "Banner1 loaded", Toast.LENGTH_SHORT).show();
                }
                View view = (TextView) this.fallbackTextOrActivity;
                if (view != null) {
                    // A loaded banner hides the fallback and runs the callback stored
                    // as onFailed.
                    view.setVisibility(View.GONE);
                }
                // bannerLoaded is set to false here as well as in the failure branches, so it
                // reads false after either outcome.
                BannerAds.bannerLoaded = false;
                this.onFailed.invoke();
                return;
            }
            case 1: {
                super.onAdLoaded();
                if (Intrinsics.areEqual("1", null)) {
                    Toast.makeText((Context) this.contextOrPlaceholder, "Banner1 loaded", Toast.LENGTH_SHORT).show();
                }
                View view = (TextView) this.fallbackTextOrActivity;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                BannerAds.bannerLoaded = false;
                this.onFailed.invoke();
                return;
            }
            default: {
                super.onAdLoaded();
                // A successful native load also clears nativeAdRequested, as the failure path
                // does, before it runs onLoaded.
                NativeAds.nativeAdRequested = false;
                this.onLoaded.invoke();
                return;
            }
        }
    }
}
