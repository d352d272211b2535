package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for layouts with a single list. The subclass passes in its RecyclerView.
 */
public abstract class ListBaseBinding extends ViewDataBinding {

    public final RecyclerView listRecyclerView;


    public ListBaseBinding(View rootView , RecyclerView recyclerView) {
        super(null, rootView, 0);
        this.listRecyclerView = recyclerView;
    }
}
