/*
 * Puts a trending row back to its still state by hiding the progress bar and player container and
 * showing the thumbnail and play button. It runs as a coroutine body that never suspends: invoke
 * makes a fresh instance through create and runs it once with Unit.
 */
package app.trending;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ProgressVisibilityLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecyclerView.ViewHolder $holder;
    /**
     * The adapter is carried along, but the body only calls getClass on it and touches none of its
     * state.
     */
    public final TrendingVideosAdapter this$0;

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ProgressVisibilityLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public ProgressVisibilityLambda(RecyclerView.ViewHolder holder, TrendingVideosAdapter adapter, Continuation continuation) {
        super(2, continuation);
        this.$holder = holder;
        this.this$0 = adapter;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies both captured values into the new instance, so every run sees the same holder and
        // adapter.
        return new ProgressVisibilityLambda($holder, this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before any view is touched.
        kotlin.ResultKt.throwOnFailure(result);
        // $holder is typed RecyclerView.ViewHolder but must be a TrendingViewHolder; any other holder throws
        // ClassCastException at this first cast, before any view changes.
        TrendingViewHolder trendingViewHolder = (TrendingViewHolder) $holder;
        trendingViewHolder.progressBar.setVisibility(View.GONE);
        TrendingViewHolder trendingViewHolder2 = (TrendingViewHolder) $holder;
        trendingViewHolder2.playerContainer.setVisibility(View.GONE);
        TrendingViewHolder trendingViewHolder3 = (TrendingViewHolder) $holder;
        // These calls change views, so the coroutine must run on the main thread.
        trendingViewHolder3.thumbnail.setVisibility(View.VISIBLE);
        TrendingViewHolder trendingViewHolder4 = (TrendingViewHolder) $holder;
        trendingViewHolder4.playButton.setVisibility(View.VISIBLE);
        this.this$0.getClass();
        return Unit.INSTANCE;
    }
}
