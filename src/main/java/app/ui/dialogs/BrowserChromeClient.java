/*
 * Mirrors WebView load progress onto the Browser activity's progress bar; a null bar skips the
 * update. Title changes are only passed on to the base WebChromeClient.
 */
package app.ui.dialogs;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.video.downloader.quicksave.saver.view.ui.activities.Browser;

public final class BrowserChromeClient extends WebChromeClient {
    public final Browser activity;
    
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // The bar is read on each callback rather than cached, so a bar assigned after
        // construction is still updated.
        ProgressBar progressBar = this.activity.progressBar;
        if (progressBar != null) {
            progressBar.setProgress(newProgress);
        }
    }
    
    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }
    
    public BrowserChromeClient(Browser browser) {
        super();
        this.activity = browser;
    }
}
