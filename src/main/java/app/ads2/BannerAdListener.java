package app.ads2;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.lifecycle.ShareIntentConstants;
import callback.AdCallback;
import text.StringChecks;
import checks.Checks;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * One listener serves three ad kinds, chosen by type. Each branch resets its own static loading
 * flag so that another load can start. Types 0 and 1 behave identically.
 */
public final class BannerAdListener extends AdListener {
    // 0 and 1: banner ad with a fallback text view, 2: native ad with a placeholder layout
    public final int type;
    public final KeyEvent.Callback context;
    public final AdCallback onLoaded;
    public final Object contextCompat;
    public final AdCallback onFailed;

    /**
     * Banner form. The view is the fallback text, the context is used for toasts, and both
     * callbacks must be non-null.
     */
    public BannerAdListener(TextView view, ShareIntentConstants onLoaded, Context context, ShareIntentConstants onFailed, int type) {
        super();
        this.type = type;
        this.context = view;
        this.onLoaded = onLoaded;
        this.contextCompat = context;
        this.onFailed = onFailed;
    }

    public BannerAdListener(ShareIntentConstants shareIntentConstants, AppCompatActivity appCompatActivity, ConstraintLayout constraintLayout, ShareIntentConstants shareIntentConstants2) {
        super();
        this.type = 2;
        this.onLoaded = shareIntentConstants;
        this.context = appCompatActivity;
        this.contextCompat = constraintLayout;
        this.onFailed = shareIntentConstants2;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.type) {
            case 0: {
                Checks.checkNotNullParameter(loadAdError, "loadAdError");
                super.onAdFailedToLoad(loadAdError);
                loadAdError.toString();
                View view = (TextView) this.context;
                if (view != null) {
                    // A failed banner shows the fallback text (0 is VISIBLE) and runs the callback
                    // stored as onLoaded.
                    view.setVisibility(0);
                }
                BannerAdManager.loading = false;
                this.onLoaded.invoke();
                return;
            }
            case 1: {
                Checks.checkNotNullParameter(loadAdError, "loadAdError");
                super.onAdFailedToLoad(loadAdError);
                loadAdError.toString();
                View view = (TextView) this.context;
                if (view != null) {
                    view.setVisibility(0);
                }
                BannerAdManager.loading = false;
                this.onLoaded.invoke();
                return;
            }
            default: {
                Checks.checkNotNullParameter(loadAdError, "adError");
                try {
                    // The cached native ad is destroyed before the reference is cleared. Any
                    // exception from destroy is swallowed so that the flags below are still reset.
                    NativeAd nativeAd = AdCache.nativeAd;
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                    AdCache.nativeAd = null;
                } catch (Exception e) {
                    e.toString();
                }
                // For type 2, context holds the activity; for types 0 and 1 it holds the text
                // view. A mismatch throws ClassCastException.
                AppCompatActivity activity = (AppCompatActivity) this.context;
                if (StringChecks.equals(null, "1", false)) {
                    Toast.makeText(activity, "Native 2 Failed", 0).show();
                }
                View constraintLayout = (ConstraintLayout) this.contextCompat;
                if (constraintLayout != null) {
                    // A failed native ad reveals the placeholder layout.
                    constraintLayout.setVisibility(0);
                }
                loadAdError.toString();
                // Clearing nativeLoading lets the next native request start. onFailed runs after
                // that, so it may start one itself.
                AdCache.nativeLoading = false;
                this.onFailed.invoke();
                return;
            }
        }
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
    }

    @Override
    public void onAdLoaded() {
        switch (this.type) {
            case 0: {
                super.onAdLoaded();
                if (Checks.areEqual("1", null)) {
                    Toast.makeText((Context) this.contextCompat, "Banner1 loaded", 0).show();
                }
                View view = (TextView) this.context;
                if (view != null) {
                    // A loaded banner hides the fallback (8 is GONE) and runs the callback stored
                    // as onFailed.
                    view.setVisibility(8);
                }
                BannerAdManager.loading = false;
                this.onFailed.invoke();
                return;
            }
            case 1: {
                super.onAdLoaded();
                if (Checks.areEqual("1", null)) {
                    Toast.makeText((Context) this.contextCompat, "Banner1 loaded", 0).show();
                }
                View view = (TextView) this.context;
                if (view != null) {
                    view.setVisibility(8);
                }
                BannerAdManager.loading = false;
                this.onFailed.invoke();
                return;
            }
            default: {
                super.onAdLoaded();
                // Native success only clears the flag and runs onLoaded. The loaded ad itself is
                // not stored here.
                AdCache.nativeLoading = false;
                this.onLoaded.invoke();
                return;
            }
        }
    }
}
