package app.databinding;

import android.view.View;

/**
 * Base with no view fields. It only forwards the root.
 */
public abstract class AbstractProgressDialogBinding extends binding.LayoutBinding {
    public AbstractProgressDialogBinding(View _root) {
        super(0, _root, null);
    }
}
