package app.trending;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.e0_2;
import androidx.recyclerview.widget.j1_2;

public final class TrendingSpanLookup extends e0_2 {
    public final j1_2 layoutManager;

    public TrendingSpanLookup(TrendingVideosAdapter adapter, j1_2 layoutManager) {
        super();
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    public final TrendingVideosAdapter adapter;

    // Native ad rows span the whole grid width
    @Override
    public int c(int position) {
        final TrendingVideosAdapter adapter1 = this.adapter;
        // Every other view type takes one span. layoutManager must be a GridLayoutManager, or this
        // cast throws ClassCastException.
        return adapter1.c(position) == adapter1.nativeAdViewType ? ((GridLayoutManager) layoutManager).F : 1;
    }
}
