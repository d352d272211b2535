package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import binding.LayoutBinding;

/**
 * Base binding for a card with a checkbox and a text label. Subclasses pass in the three views.
 */
public abstract class CheckableCardBinding extends LayoutBinding {
    public static final int FLAG;

    public final MaterialCardView cardView;
    
    public final MaterialCheckBox checkBox;
    
    public final TextView textView;

    static {
        FLAG = 0;
    }
    
    public CheckableCardBinding(View root, MaterialCardView cardView,
            MaterialCheckBox checkBox, TextView textView) {
        super(0, root, null);
        this.cardView = cardView;
        this.checkBox = checkBox;
        this.textView = textView;
    }
}
