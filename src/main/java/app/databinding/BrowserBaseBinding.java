package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.video.downloader.quicksave.saver.view.ui.activities.Browser;

/**
 * Binding base for the browser screen. It holds the banner ad area, the URL bar controls and the
 * WebView.
 */
public abstract class BrowserBaseBinding extends ViewDataBinding {

    public final ConstraintLayout bannerAdParentLayout;
    public final FrameLayout bannerAdViewContainer;
    public final TextView bannerAdisLoading;
    public final View bannerDivider;
    public final View bannerDivider2;
    /**
     * This is the only non-final field. It stays null until assigned, and
     * BrowserBinding.handleClick ignores every click while it is null.
     */
    public Browser browser;
    public final ImageView btnLoadUrl;
    public final ImageView btnReload;
    public final ImageView btnSearch;
    public final MaterialCardView cvVideosList;
    public final EditText etUrl;
    public final ProgressBar progressBar;
    public final View topDivider;
    public final WebView webView;

    /**
     * The three ImageViews (load, reload, search) bind by position. A swap compiles but attaches
     * the wrong click action.
     */
    public BrowserBaseBinding(View view, ConstraintLayout constraintLayout, FrameLayout frameLayout, TextView textView, View view2, View view3, ImageView imageView, ImageView imageView2, ImageView imageView3, MaterialCardView materialCardView, EditText editText, ProgressBar progressBar, View view4, WebView webView) {
        super(null, view, 0);
        this.bannerAdParentLayout = constraintLayout;
        this.bannerAdViewContainer = frameLayout;
        this.bannerAdisLoading = textView;
        this.bannerDivider = view2;
        this.bannerDivider2 = view3;
        this.btnLoadUrl = imageView;
        this.btnReload = imageView2;
        this.btnSearch = imageView3;
        this.cvVideosList = materialCardView;
        this.etUrl = editText;
        this.progressBar = progressBar;
        this.topDivider = view4;
        this.webView = webView;
    }
}
