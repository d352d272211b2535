/*
 * Holds the views of the videos list dialog, all fixed at construction: the close, clear, refresh
 * and download controls, the URL field and paste card, the progress bar and animation, the found
 * video's name and size, and the RecyclerView. BrowserBinding inflates this layout and uses these
 * fields to wire the controls, the URL watcher and the list adapter, and to size videoListParentCv
 * to the screen.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public abstract class VideosListDialogBaseBinding extends ViewDataBinding {

    public final ImageView btnClear;
    public final ImageView btnCross;
    public final ImageView btnDownloadFromUrl;
    public final ImageView btnRefresh;

    public final View divider;

    public final MaterialCardView downloadBtnCardView;
    /**
     * BrowserBinding adds a search text watcher to this field when it builds the dialog.
     */
    public final EditText etInputUrl;

    public final ImageView ivDownloadIcon;
    public final LottieAnimationView lottieAnimationView;

    public final MaterialCardView originalVideoLinkLayout;
    public final MaterialCardView pasteBtnCardView;

    public final ProgressBar progressBar;
    /**
     * BrowserBinding gives this list its adapter and a vertical layout manager once the dialog is
     * built.
     */
    public final RecyclerView recyclerView;
    /**
     * Each clear or refresh label shares one listener with its matching icon, so the label and the
     * icon trigger the same action.
     */
    public final TextView tvClear;
    public final TextView tvRefresh;
    public final TextView videoFoundName;
    public final TextView videoFoundSize;
    public final MaterialCardView videoListParentCv;

    public VideosListDialogBaseBinding(View root, ImageView btnClear, ImageView btnCross, ImageView btnDownloadFromUrl, ImageView btnRefresh, View divider, MaterialCardView downloadBtnCardView, EditText etInputUrl, ImageView ivDownloadIcon, LottieAnimationView lottieAnimationView, MaterialCardView originalVideoLinkLayout, MaterialCardView pasteBtnCardView, ProgressBar progressBar, RecyclerView recyclerView, TextView tvClear, TextView tvRefresh, TextView videoFoundName, TextView videoFoundSize, MaterialCardView videoListParentCv) {
        // Passes no binding component and zero observed fields up to ViewDataBinding.
        super(null, root, 0);
        this.btnClear = btnClear;
        this.btnCross = btnCross;
        this.btnDownloadFromUrl = btnDownloadFromUrl;
        this.btnRefresh = btnRefresh;
        this.divider = divider;
        this.downloadBtnCardView = downloadBtnCardView;
        this.etInputUrl = etInputUrl;
        this.ivDownloadIcon = ivDownloadIcon;
        this.lottieAnimationView = lottieAnimationView;
        this.originalVideoLinkLayout = originalVideoLinkLayout;
        this.pasteBtnCardView = pasteBtnCardView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.tvClear = tvClear;
        this.tvRefresh = tvRefresh;
        this.videoFoundName = videoFoundName;
        this.videoFoundSize = videoFoundSize;
        this.videoListParentCv = videoListParentCv;
    }
}
