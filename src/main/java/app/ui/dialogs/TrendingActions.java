/*
 * Kotlin no-argument function holding two actions for the TrendingVideos screen. Kind 0 shows an
 * interstitial through InterstitialAdManager with NoOpAction.TRENDING_AD, and any other kind
 * finishes the activity. invoke() runs the chosen action and returns Unit.
 */
package app.ui.dialogs;

import android.content.Context;

import app.ads.InterstitialAdManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.lifecycle.NoOpAction;
import com.video.downloader.quicksave.saver.view.ui.activities.TrendingVideos;

public final class TrendingActions extends Lambda implements Function0 {
    public final int kind;
    public final TrendingVideos trendingVideos;

    public TrendingActions(TrendingVideos videos, int kind) {
        super(0);
        this.kind = kind;
        this.trendingVideos = videos;
    }

    @Override
    public final Object invoke() {
        Unit noop = Unit.INSTANCE;
        switch (kind) {
            case 0:
                perform();
                break;
            default:
                perform();
        }
        return noop;
    }

    public final void perform() {
        int kind = this.kind;
        TrendingVideos videos = trendingVideos;
        switch (kind) {
            case 0: {
                // The context comes from the binding's root view, so getBinding() must return an
                // inflated binding when this runs.
                Context context = videos.getBinding().getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                InterstitialAdManager.showInterstitial(context, NoOpAction.TRENDING_AD);
                break;
            }
            default:
                // This branch closes the screen and shows no ad.
                videos.finish();
        }
    }
}
