/*
 * Sets how wide each trending row is in a GridLayoutManager: a native ad row fills the whole span
 * count, and every other row takes one column. With a span count of 2, an ad row is 2 wide and
 * video rows sit two to a line.
 */
package app.trending;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class TrendingSpanLookup extends GridLayoutManager.SpanSizeLookup {
    /**
     * This must be a GridLayoutManager, because it is cast on each ad-row lookup.
     */
    public final RecyclerView.LayoutManager layoutManager;

    public TrendingSpanLookup(TrendingVideosAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        super();
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    public final TrendingVideosAdapter adapter;

    // Native ad rows span the whole grid width
    @Override
    public int getSpanSize(int position) {
        final TrendingVideosAdapter trendingAdapter = this.adapter;
        return trendingAdapter.getItemViewType(position) == trendingAdapter.nativeAdViewType ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
    }
}
