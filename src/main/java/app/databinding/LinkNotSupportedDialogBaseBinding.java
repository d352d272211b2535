package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding base for the unsupported-link dialog. It holds both the old and the new content layouts,
 * plus the close and done controls.
 */
public abstract class LinkNotSupportedDialogBaseBinding extends ViewDataBinding {

    public static final int FIELD_COUNT;
    public final ConstraintLayout btnCloseDialog;
    public final MaterialCardView btnLinkNotSupportedDone;
    public final View btnLinkSizeView;
    public final ImageView ivTrendingVideosIcon2;
    public final ConstraintLayout newDialogContentsLayout;
    public final ConstraintLayout oldDialogContentsLayout;
    public final TextView tvDownloadWithBrowser;
    public final TextView tvLinkNotSupportedBtnDesc;
    public final TextView tvLinkNotSupportedBtnText;

    static {
        FIELD_COUNT = 0;
    }

    /**
     * Arguments bind by position. Three ConstraintLayouts and three TextViews share types, so a
     * swap compiles but binds the wrong view.
     */
    public LinkNotSupportedDialogBaseBinding(View view, ConstraintLayout constraintLayout, MaterialCardView materialCardView, View view2, ImageView imageView, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, TextView textView, TextView textView2, TextView textView3) {
        super(null, view, 0);
        this.btnCloseDialog = constraintLayout;
        this.btnLinkNotSupportedDone = materialCardView;
        this.btnLinkSizeView = view2;
        this.ivTrendingVideosIcon2 = imageView;
        this.newDialogContentsLayout = constraintLayout2;
        this.oldDialogContentsLayout = constraintLayout3;
        this.tvDownloadWithBrowser = textView;
        this.tvLinkNotSupportedBtnDesc = textView2;
        this.tvLinkNotSupportedBtnText = textView3;
    }
}
