/*
 * Abstract data-binding holder for a web page screen with a WebView and a ProgressBar. The
 * constructor takes the progress bar before the web view.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
    public final WebView webView;
    
    public final ProgressBar progressBar;
    
    public WebViewBinding(View root, ProgressBar progressBar, WebView webView) {
        super(null, root, 0);
        this.webView = webView;
        this.progressBar = progressBar;
    }
}
