/*
 * Holds the browser screen's named views, from the banner ad area to the URL field, progress bar
 * and WebView, all fixed at construction, plus one mutable Browser reference. The subclass fills
 * the views from its mapped array and sets browser through setVariable. Its click handling reads
 * browser, and Browser in turn keeps one of these bindings in its own binding field.
 */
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

public abstract class BrowserBaseBinding extends ViewDataBinding {

    public final ConstraintLayout bannerAdParentLayout;
    public final FrameLayout bannerAdViewContainer;
    public final TextView bannerAdisLoading;
    public final View bannerDivider;
    public final View bannerDivider2;
    /**
     * Stays null until setVariable stores it; every click path in the subclass does nothing while
     * it is null.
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

    public BrowserBaseBinding(View root, ConstraintLayout bannerAdParentLayout, FrameLayout bannerAdViewContainer, TextView bannerAdisLoading, View bannerDivider, View bannerDivider2, ImageView btnLoadUrl, ImageView btnReload, ImageView btnSearch, MaterialCardView cvVideosList, EditText etUrl, ProgressBar progressBar, View topDivider, WebView webView) {
        // A null binding component and zero observed fields are passed up, so field change
        // callbacks never arrive.
        super(null, root, 0);
        this.bannerAdParentLayout = bannerAdParentLayout;
        this.bannerAdViewContainer = bannerAdViewContainer;
        this.bannerAdisLoading = bannerAdisLoading;
        this.bannerDivider = bannerDivider;
        this.bannerDivider2 = bannerDivider2;
        this.btnLoadUrl = btnLoadUrl;
        this.btnReload = btnReload;
        this.btnSearch = btnSearch;
        this.cvVideosList = cvVideosList;
        this.etUrl = etUrl;
        this.progressBar = progressBar;
        this.topDivider = topDivider;
        this.webView = webView;
    }
}
