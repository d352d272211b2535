/*
 * Only detachment does anything: attaching is ignored, while detaching calls setLoading(false) on
 * the holder, as happens when RecyclerView recycles a row that has scrolled off screen.
 */
package views;

import android.view.View;

import app.trending.TrendingViewHolder;

/**
 * Stops a trending row's inline playback once its view leaves the window.
 */
public final class AttachStateWatcher implements View.OnAttachStateChangeListener {
    public final int kind;
    public final TrendingViewHolder holder;

    public AttachStateWatcher(TrendingViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        this.holder.setLoading(false);
    }
}
