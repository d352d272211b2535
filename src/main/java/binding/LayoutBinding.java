package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The data-binding base under the name the app's bindings use; it hands on to ViewDataBinding, whose
 * constructor takes the same arguments in the other order.
 */
public abstract class LayoutBinding extends ViewDataBinding {
    protected LayoutBinding(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    protected static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(null, root, numBindings, null, viewsWithIds);
    }
}
