package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;
import com.video.downloader.quicksave.saver.view.ui.activities.Exit;

import androidx.databinding.ViewDataBinding;

/**
 * Fields for the exit screen layout. Subclasses look up the views and pass them in by position.
 */
public abstract class ExitBaseBinding extends ViewDataBinding {

    public final ImageView ivIcon;


    public final MaterialCardView cardYes;


    public final MaterialCardView cardNo;


    public final MaterialCardView cardRate;


    public final ImageView ivBanner;


    public final ImageView ivLogo;


    public final View dividerTop;


    public final FrameLayout frameAd;


    public final MaterialCardView cardMain;


    public final ImageView ivAppIcon;


    public final ImageView ivClose;


    public final View dividerBottom;

    /**
     * The constructor does not set this field, so it stays null until it is assigned after
     * construction.
     */
    public Exit exitActivity;


    /**
     * The parameters are positional, and several share a type: five ImageViews, four
     * MaterialCardViews and two Views. A swapped argument compiles but binds the wrong view.
     */
    public ExitBaseBinding(View root, ImageView ivIcon, MaterialCardView cardYes, MaterialCardView cardNo,
                              MaterialCardView cardRate, ImageView ivBanner, ImageView ivLogo, View dividerTop ,
                              FrameLayout frameAd , MaterialCardView cardMain , ImageView ivAppIcon , ImageView ivClose ,
                              View dividerBottom ) {
        super(null, root, 0);
        this.ivIcon = ivIcon;
        this.cardYes = cardYes;
        this.cardNo = cardNo;
        this.cardRate = cardRate;
        this.ivBanner = ivBanner;
        this.ivLogo = ivLogo ;
        this.dividerTop = dividerTop ;
        this.frameAd = frameAd;
        this.cardMain = cardMain ;
        this.ivAppIcon = ivAppIcon;
        this.ivClose = ivClose;
        this.dividerBottom = dividerBottom;
    }
}
