/*
 * A Kotlin Lambda of arity zero whose invoke asks the holder to open its video and returns Unit,
 * as Function0 requires.
 */
package tasks;

import app.trending.TrendingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs after the interstitial that a trending card tap may show: it opens the tapped video.
 */
public final class DeferredTask extends Lambda implements Function0 {
    public final int kind;
    public final TrendingViewHolder holder;

    public DeferredTask(TrendingViewHolder holder, int kind) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.holder.openVideo();
        return Unit.INSTANCE;
    }
}
