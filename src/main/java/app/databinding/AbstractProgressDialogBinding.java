package app.databinding;

import android.view.View;

/**
 * Base with no view fields. It only forwards the root.
 */
public abstract class AbstractProgressDialogBinding extends androidx.databinding.ViewDataBinding {
    public AbstractProgressDialogBinding(View _root) {
        super(null, _root, 0);
    }
}
