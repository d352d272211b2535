/*
 * Holds typed references to the views of a native ad layout: headline, body, icon, price, store
 * label, a call-to-action button and a TextureView for media. A subclass passes the views in
 * constructor order, and each is stored unchanged in a public final field.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class AbstractNativeAdBinding extends ViewDataBinding {
    public final TextView adBodyAntiTheft;
    public final TextView adHeadlineAntiTheft;
    public final ImageView adIconAntitheft;
    public final TextureView adMediaAntiTheft;
    public final TextView adPriceAntiTheft;
    public final TextView adStoreAntitheft;
    public final Button btnCtaAntiTheft;

    public AbstractNativeAdBinding(View root,
                                   TextView adBodyAntiTheft, TextView adHeadlineAntiTheft, ImageView adIconAntitheft,
                                   TextureView adMediaAntiTheft, TextView adPriceAntiTheft, TextView adStoreAntitheft,
                                   Button btnCtaAntiTheft) {
        // The base binding gets no component and zero observed local fields.
        super(null, root, 0);
        this.adBodyAntiTheft = adBodyAntiTheft;
        this.adHeadlineAntiTheft = adHeadlineAntiTheft;
        this.adIconAntitheft = adIconAntitheft;
        this.adMediaAntiTheft = adMediaAntiTheft;
        this.adPriceAntiTheft = adPriceAntiTheft;
        this.adStoreAntitheft = adStoreAntitheft;
        this.btnCtaAntiTheft = btnCtaAntiTheft;
    }



}
