package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import binding.LayoutBinding;

public abstract class WebViewBinding extends LayoutBinding {
    public final WebView webView;
    
    public final ProgressBar progressBar;
    
    /**
     * progressBar comes before webView here, the reverse of the field order, so callers must pass
     * them in this order.
     */
    public WebViewBinding(View root, ProgressBar progressBar, WebView webView) {
        super(0, root, null);
        this.webView = webView;
        this.progressBar = progressBar;
    }
}
