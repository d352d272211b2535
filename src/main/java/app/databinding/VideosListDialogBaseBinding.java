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

/**
 * Binding base for the videos-list dialog. It holds the search box, the list with its scroll
 * controls, the action buttons and the close icon.
 */
public abstract class VideosListDialogBaseBinding extends ViewDataBinding {

    public final ImageView ivScrollDown;
    public final ImageView ivCloseDialog;
    public final ImageView ivListAction;
    public final ImageView ivScrollUp;

    public final View dividerView;

    public final MaterialCardView cvListAction;
    public final EditText etSearch;

    public final ImageView ivListIcon;
    public final LottieAnimationView lottieAnimationView;

    public final MaterialCardView cvContainer;
    public final MaterialCardView cvActionButton;

    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TextView tvScrollDown;
    public final TextView tvScrollUp;
    public final TextView tvSubtitle;
    public final TextView tvTitle;
    public final MaterialCardView videoListParentCv;

    /**
     * Arguments bind by position. Five ImageViews, four MaterialCardViews and four TextViews share
     * types, so the order must follow the caller, not the field names.
     */
    public VideosListDialogBaseBinding(View root, ImageView ivScrollDown, ImageView ivCloseDialog, ImageView ivListAction, ImageView ivScrollUp, View dividerView, MaterialCardView cvListAction, EditText etSearch, ImageView ivListIcon, LottieAnimationView lottieAnimationView, MaterialCardView cvContainer, MaterialCardView cvActionButton, ProgressBar progressBar, RecyclerView recyclerView, TextView tvScrollDown, TextView tvScrollUp, TextView tvSubtitle, TextView tvTitle, MaterialCardView videoListParentCv) {
        super(null, root, 0);
        this.ivScrollDown = ivScrollDown;
        this.ivCloseDialog = ivCloseDialog;
        this.ivListAction = ivListAction;
        this.ivScrollUp = ivScrollUp;
        this.dividerView = dividerView;
        this.cvListAction = cvListAction;
        this.etSearch = etSearch;
        this.ivListIcon = ivListIcon;
        this.lottieAnimationView = lottieAnimationView;
        this.cvContainer = cvContainer;
        this.cvActionButton = cvActionButton;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.tvScrollDown = tvScrollDown;
        this.tvScrollUp = tvScrollUp;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.videoListParentCv = videoListParentCv;
    }
}
