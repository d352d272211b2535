/*
 * AdMob listener that shows a placeholder view when an ad fails to load. In mode 0 the view is a
 * fallback TextView, shown on failure and hidden on success. In any other mode the view is a
 * ShimmerFrameLayout; on failure it is made visible and starts shimmering, and on success it is
 * left as it is.
 */
package app.ads;

import android.view.View;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

public final class ShimmerAdListener extends AdListener {
    // 0: fallback text view, otherwise a shimmer placeholder
    public final int mode;
    /**
     * Cast to TextView or ShimmerFrameLayout according to mode. The shimmer path uses it without a
     * null check, so modes other than 0 need a non-null view.
     */
    public final View view;

    public ShimmerAdListener(int mode, View view) {
        super();
        this.mode = mode;
        this.view = view;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(adError, "p0");
                super.onAdFailedToLoad(adError);
                View textView = (TextView) this.view;
                if (textView != null) {
                    textView.setVisibility(View.VISIBLE);
                }
                adError.toString();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(adError, "adError");
                adError.toString();
                ShimmerFrameLayout layout = (ShimmerFrameLayout) this.view;
                layout.setVisibility(View.VISIBLE);
                // The check skips showShimmer when a shimmer is already visible; showShimmer(true)
                // both shows the effect and starts its animation.
                if (!layout.isShimmerVisible()) {
                    layout.showShimmer(true);
                }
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
        switch (this.mode) {
            case 0: {
                super.onAdLoaded();
                View textView = (TextView) this.view;
                if (textView != null) {
                    // On success the fallback is hidden.
                    textView.setVisibility(View.GONE);
                }
                return;
            }
            default:
                super.onAdLoaded();
                return;
        }
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }
}
