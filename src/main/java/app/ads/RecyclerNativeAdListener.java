/*
 * Listens for load events of a native ad shown in a list and resets the shared
 * NativeAds.nativeAdShown flag whether the load succeeds or fails. On failure it also shows a
 * toast when AppState.debugMode equals "1" and makes the given layout visible.
 */
package app.ads;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.util.AppState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RecyclerNativeAdListener extends AdListener {
    public final AppCompatActivity activity;
    public final ConstraintLayout layout;

    /**
     * layout may be null; the failure path checks it before use.
     */
    public RecyclerNativeAdListener(AppCompatActivity activity, ConstraintLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        NativeAds.nativeAdShown = false;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // A null adError throws here, so neither the layout nor the flag is updated.
        Intrinsics.checkNotNullParameter(adError, "adError");
        String debugMode = AppState.debugMode;
        if (StringsKt.equals(debugMode, "1", false)) {
            Toast.makeText(this.activity, "Recycler Native Failed", Toast.LENGTH_SHORT).show();
        }
        ConstraintLayout constraintLayout = this.layout;
        if (constraintLayout != null) {
            constraintLayout.setVisibility(View.VISIBLE);
        }
        adError.toString();
        NativeAds.nativeAdShown = false;
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
    }
}
