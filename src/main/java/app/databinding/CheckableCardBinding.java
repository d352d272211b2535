/*
 * Abstract data-binding holder for a screen with a continue card, a check box and a text view. The
 * constructor passes the root to ViewDataBinding with no binding component and a local field count
 * of zero, then keeps the three views as final fields for subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import androidx.databinding.ViewDataBinding;

public abstract class CheckableCardBinding extends ViewDataBinding {
    public static final int FLAG;

    public final MaterialCardView btnContinue;
    
    public final MaterialCheckBox checkBox;
    
    public final TextView tvPrivacyTextCheckBox2;

    static {
        FLAG = 0;
    }
    
    public CheckableCardBinding(View root, MaterialCardView btnContinue,
            MaterialCheckBox checkBox, TextView tvPrivacyTextCheckBox2) {
        super(null, root, 0);
        this.btnContinue = btnContinue;
        this.checkBox = checkBox;
        this.tvPrivacyTextCheckBox2 = tvPrivacyTextCheckBox2;
    }
}
