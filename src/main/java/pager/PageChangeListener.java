/*
 * Receives ViewPager2's page selections and hands each position to DownloadsTab, which highlights
 * the matching tab button before it refreshes the title.
 */
package pager;

import androidx.viewpager2.widget.ViewPager2;

import com.video.downloader.quicksave.saver.view.ui.activities.DownloadsTab;

/**
 * Keeps DownloadsTab's tab buttons and title in step with the page shown.
 */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final DownloadsTab tab;

    public PageChangeListener(DownloadsTab tab, int kind) {
        this.tab = tab;
        this.kind = kind;
    }

    @Override
    public final void onPageSelected(int position) {
        // Position is the zero-based page index, for example 1 after a swipe from the first page
        // to the second, and both calls get the same value.
        this.tab.selectTab(position);
        this.tab.updateTitle(position);
    }
}
