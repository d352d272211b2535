package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base for native ad layouts. The media view is a TextureView, so any layout bound through it must
 * place one in that slot.
 */
public abstract class AbstractNativeAdBinding extends ViewDataBinding {
    public final TextView adBodyView;
    public final TextView adHeadlineView;
    public final ImageView adIconView;
    public final TextureView adMediaView;
    public final TextView adPriceView;
    public final TextView adStoreView;
    public final Button ctaButton;

    /**
     * Arguments go in this order: body, headline, icon, media, price, store, then the
     * call-to-action button.
     */
    public AbstractNativeAdBinding(View root,
                                   TextView adBodyView, TextView adHeadlineView, ImageView adIconView,
                                   TextureView adMediaView, TextView adPriceView, TextView adStoreView,
                                   Button ctaButton) {
        super(null, root, 0);
        this.adBodyView = adBodyView;
        this.adHeadlineView = adHeadlineView;
        this.adIconView = adIconView;
        this.adMediaView = adMediaView;
        this.adPriceView = adPriceView;
        this.adStoreView = adStoreView;
        this.ctaButton = ctaButton;
    }



}
