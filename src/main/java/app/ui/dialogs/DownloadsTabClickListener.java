/*
 * Handles clicks on the DownloadsTab screen. Index 0 and index 1 select that tab and set the title
 * to match. Any other index opens TrendingVideos on top, without finishing DownloadsTab.
 */
package app.ui.dialogs;

import android.content.Intent;
import android.view.View;


import com.video.downloader.quicksave.saver.view.ui.activities.DownloadsTab;
import com.video.downloader.quicksave.saver.view.ui.activities.TrendingVideos;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadsTabClickListener implements View.OnClickListener {
    /**
     * Also used as the tab position passed to DownloadsTab.
     */
    public final int index;
    public final DownloadsTab tab;

    @Override
    public void onClick(View view) {
        switch (this.index) {
            case 0:
                DownloadsTab downloadsTab = this.tab;
                Intrinsics.checkNotNullParameter(downloadsTab, "this$0");
                // selectTab and updateTitle receive the same index so that the selected tab and
                // the title stay in step.
                downloadsTab.selectTab(0);
                downloadsTab.updateTitle(0);
                return;
            case 1:
                DownloadsTab downloadsTab2 = this.tab;
                Intrinsics.checkNotNullParameter(downloadsTab2, "this$0");
                downloadsTab2.selectTab(1);
                downloadsTab2.updateTitle(1);
                return;
            default:
                DownloadsTab downloadsTab3 = this.tab;
                Intrinsics.checkNotNullParameter(downloadsTab3, "this$0");
                downloadsTab3.startActivity(new Intent(downloadsTab3, TrendingVideos.class));
        }
    }

    public DownloadsTabClickListener(DownloadsTab downloadsTab, int index) {
        this.index = index;
        this.tab = downloadsTab;
    }
}
