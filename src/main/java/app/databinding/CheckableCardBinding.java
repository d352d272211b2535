package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a card with a checkbox and a text label. Subclasses pass in the three views.
 */
public abstract class CheckableCardBinding extends ViewDataBinding {
    public static final int FLAG;

    public final MaterialCardView cardView;
    
    public final MaterialCheckBox checkBox;
    
    public final TextView textView;

    static {
        FLAG = 0;
    }
    
    public CheckableCardBinding(View root, MaterialCardView cardView,
            MaterialCheckBox checkBox, TextView textView) {
        super(null, root, 0);
        this.cardView = cardView;
        this.checkBox = checkBox;
        this.textView = textView;
    }
}
