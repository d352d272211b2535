/*
 * Holds the anti-theft dialog views that callers reach by name: a divider and the cancel and okay
 * buttons, all fixed at construction and supplied by the subclass from its mapped view array.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;

public abstract class AntiTheftDialogBaseBinding extends ViewDataBinding {

    public static final int FIELD_COUNT;
    public final View exitDialogDivider;
    public final Button btnCancelAntitheftDialog;
    public final Button btnOkayAntitheftDialog;

    static {
        FIELD_COUNT = 0;
    }

    public AntiTheftDialogBaseBinding(View root, Button btnCancelAntitheftDialog, Button btnOkayAntitheftDialog, View exitDialogDivider) {
        // Passes no binding component and zero observed fields, so no field change callbacks ever
        // reach the subclass.
        super(null, root, 0);
        this.btnCancelAntitheftDialog = btnCancelAntitheftDialog;
        this.btnOkayAntitheftDialog = btnOkayAntitheftDialog;
        this.exitDialogDivider = exitDialogDivider;
    }
}
