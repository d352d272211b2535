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
    public VideosListDialogBaseBinding(View view, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, View view2, MaterialCardView materialCardView, EditText editText, ImageView imageView5, LottieAnimationView lottieAnimationView, MaterialCardView materialCardView2, MaterialCardView materialCardView3, ProgressBar progressBar, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3, TextView textView4, MaterialCardView materialCardView4) {
        super(null, view, 0);
        this.ivScrollDown = imageView;
        this.ivCloseDialog = imageView2;
        this.ivListAction = imageView3;
        this.ivScrollUp = imageView4;
        this.dividerView = view2;
        this.cvListAction = materialCardView;
        this.etSearch = editText;
        this.ivListIcon = imageView5;
        this.lottieAnimationView = lottieAnimationView;
        this.cvContainer = materialCardView2;
        this.cvActionButton = materialCardView3;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.tvScrollDown = textView;
        this.tvScrollUp = textView2;
        this.tvSubtitle = textView3;
        this.tvTitle = textView4;
        this.videoListParentCv = materialCardView4;
    }
}
