package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.LayoutBinding;

/**
 * Base for layouts with a single list. The subclass passes in its RecyclerView.
 */
public abstract class ListBaseBinding extends LayoutBinding {

    public final RecyclerView listRecyclerView;


    public ListBaseBinding(View rootView , RecyclerView recyclerView) {
        super(0, rootView, null);
        this.listRecyclerView = recyclerView;
    }
}
