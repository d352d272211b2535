/*
 * Holds the views of an exit screen for subclasses to fill in: rating images, cards, dividers and
 * ad containers. The constructor only stores each view it is handed in a public final field, in
 * the order the parameters are declared. The bound Exit activity is left null and can be set
 * afterwards. Observable fields are not tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;
import com.video.downloader.quicksave.saver.view.ui.activities.Exit;

import androidx.databinding.ViewDataBinding;

public abstract class ExitBaseBinding extends ViewDataBinding {

    public final ImageView badRatingImage;


    public final MaterialCardView privacyCard;


    public final MaterialCardView shareCard;


    public final MaterialCardView exitCard;


    public final ImageView goodRatingImage;


    public final ImageView greatRatingImage;


    public final View horizontalDividerRateUsLayout;


    public final FrameLayout frameAd;


    public final MaterialCardView nativeAdContainerParent;


    public final ImageView okayRatingImage;


    public final ImageView terribleRatingImage;


    public final View verticalDividerRateUsLayout;

    /**
     * Unlike the view fields, this one is not final and is not set by the constructor, so it stays
     * null until something assigns it.
     */
    public Exit exitActivity;


    public ExitBaseBinding(View root, ImageView badRatingImage, MaterialCardView privacyCard, MaterialCardView shareCard,
                              MaterialCardView exitCard, ImageView goodRatingImage, ImageView greatRatingImage, View horizontalDividerRateUsLayout ,
                              FrameLayout frameAd , MaterialCardView nativeAdContainerParent , ImageView okayRatingImage , ImageView terribleRatingImage ,
                              View verticalDividerRateUsLayout ) {
        // No binding component and a local field count of 0, so the base class observes no fields
        // for this layout.
        super(null, root, 0);
        // Each assignment stores exactly the argument with the same name, so a subclass must pass
        // views in the parameter order shown, for example the privacy card second and the share
        // card third.
        this.badRatingImage = badRatingImage;
        this.privacyCard = privacyCard;
        this.shareCard = shareCard;
        this.exitCard = exitCard;
        this.goodRatingImage = goodRatingImage;
        this.greatRatingImage = greatRatingImage ;
        this.horizontalDividerRateUsLayout = horizontalDividerRateUsLayout ;
        this.frameAd = frameAd;
        this.nativeAdContainerParent = nativeAdContainerParent ;
        this.okayRatingImage = okayRatingImage;
        this.terribleRatingImage = terribleRatingImage;
        this.verticalDividerRateUsLayout = verticalDividerRateUsLayout;
    }
}
