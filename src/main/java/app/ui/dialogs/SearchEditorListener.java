/*
 * Editor-action listener shared by two screens. Kind 0 treats the owner as a Browser and loads the
 * typed URL; any other kind treats the owner as TrendingVideos and runs its search.
 */
package app.ui.dialogs;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import app.trending.TrendingVideosAdapter;
import com.video.downloader.quicksave.saver.view.ui.activities.Browser;
import com.video.downloader.quicksave.saver.view.ui.activities.TrendingVideos;

public final class SearchEditorListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final LocaleActivity owner;

    public SearchEditorListener(LocaleActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * The keyCode parameter receives the editor action ID; the value 2 equals
     * EditorInfo.IME_ACTION_GO.
     */
    @Override
    public final boolean onEditorAction(TextView view, int keyCode, KeyEvent event) {
        int kind = this.kind;
        LocaleActivity host = owner;
        boolean handled = true;
        switch (kind) {
            case 0: {
                // The cast throws ClassCastException if the owner is not a Browser, so the kind
                // must match the activity passed in.
                Browser browser = (Browser) host;
                Intrinsics.checkNotNullParameter(browser, "this$0");

                if (keyCode == 2) {
                    browser.loadUrlFromInput();
                } else {
                    // Returning false for any other action lets the system apply its default
                    // handling.
                    handled = false;
                }
                return handled;
            }
            default: {
                TrendingVideos videos = (TrendingVideos) host;
                TrendingVideosAdapter adapterRef = TrendingVideos.activeAdapter;
                Intrinsics.checkNotNullParameter(videos, "this$0");

                if (keyCode == 2) {
                    videos.onSearch();
                } else {
                    handled = false;
                }
                return handled;
            }
        }
    }
}
