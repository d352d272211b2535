/*
 * Base binding that keeps the single RecyclerView it is given and observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * Subclasses supply the root and the RecyclerView; nothing else is stored.
 */
public abstract class ListBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;


    public ListBaseBinding(View root , RecyclerView recyclerView) {
        super(null, root, 0);
        this.recyclerView = recyclerView;
    }
}
