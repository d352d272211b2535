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
    public ExitBaseBinding(View rootView, ImageView imageView, MaterialCardView materialCardView, MaterialCardView materialCardView2,
                              MaterialCardView materialCardView3, ImageView imageView2, ImageView imageView3, View view2 ,
                              FrameLayout frameLayout , MaterialCardView materialCardView4 , ImageView imageView4 , ImageView imageView5 ,
                              View view3 ) {
        super(null, rootView, 0);
        this.ivIcon = imageView;
        this.cardYes = materialCardView;
        this.cardNo = materialCardView2;
        this.cardRate = materialCardView3;
        this.ivBanner = imageView2;
        this.ivLogo = imageView3 ;
        this.dividerTop = view2 ;
        this.frameAd = frameLayout;
        this.cardMain = materialCardView4 ;
        this.ivAppIcon = imageView4;
        this.ivClose = imageView5;
        this.dividerBottom = view3;
    }
}
