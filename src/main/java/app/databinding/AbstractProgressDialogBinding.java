package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

/**
 * Base with no view fields. It only forwards the root.
 */
public abstract class AbstractProgressDialogBinding extends ViewDataBinding {
    public AbstractProgressDialogBinding(View _root) {
        super(null, _root, 0);
    }
}
