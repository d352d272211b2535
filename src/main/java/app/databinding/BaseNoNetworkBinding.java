/*
 * Abstract data-binding base for the no-network screen. It keeps the tappable card handed in by a
 * subclass and a noNetworkActivity slot that NoNetworkBinding fills through setVariable.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.video.downloader.quicksave.saver.view.ui.activities.NoNetwork;

import androidx.databinding.ViewDataBinding;

public abstract class BaseNoNetworkBinding extends ViewDataBinding {
    public final MaterialCardView cardView;

    public NoNetwork noNetworkActivity;

    public BaseNoNetworkBinding(View root, 
            MaterialCardView cardView) {
        super(null, root, 0);
        this.cardView = cardView;
    }
}
