/*
 * Holds the named views of the link-not-supported dialog, all fixed at construction: a close area,
 * a done card, old and new content layouts, an icon, a spacer view and three text views. The
 * subclass supplies each one from its mapped view array and binds no data to them.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public abstract class LinkNotSupportedDialogBaseBinding extends ViewDataBinding {

    /**
     * Zero observable fields, which is why the subclass's onFieldChange() never reports a change.
     */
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

    public LinkNotSupportedDialogBaseBinding(View root, ConstraintLayout btnCloseDialog, MaterialCardView btnLinkNotSupportedDone, View btnLinkSizeView, ImageView ivTrendingVideosIcon2, ConstraintLayout newDialogContentsLayout, ConstraintLayout oldDialogContentsLayout, TextView tvDownloadWithBrowser, TextView tvLinkNotSupportedBtnDesc, TextView tvLinkNotSupportedBtnText) {
        // A null binding component and zero local fields are passed up, matching FIELD_COUNT.
        super(null, root, 0);
        this.btnCloseDialog = btnCloseDialog;
        this.btnLinkNotSupportedDone = btnLinkNotSupportedDone;
        this.btnLinkSizeView = btnLinkSizeView;
        this.ivTrendingVideosIcon2 = ivTrendingVideosIcon2;
        this.newDialogContentsLayout = newDialogContentsLayout;
        this.oldDialogContentsLayout = oldDialogContentsLayout;
        this.tvDownloadWithBrowser = tvDownloadWithBrowser;
        this.tvLinkNotSupportedBtnDesc = tvLinkNotSupportedBtnDesc;
        this.tvLinkNotSupportedBtnText = tvLinkNotSupportedBtnText;
    }
}
