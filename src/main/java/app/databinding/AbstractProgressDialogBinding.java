/*
 * Base binding for a progress dialog that exposes no views beyond its root.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class AbstractProgressDialogBinding extends ViewDataBinding {
    public AbstractProgressDialogBinding(View root) {
        super(null, root, 0);
    }
}
