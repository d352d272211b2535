package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for layouts with one downloads list. The subclass supplies the RecyclerView it found.
 */
public abstract class RecyclerBaseBinding extends ViewDataBinding {

    public final RecyclerView downloadsRecyclerView;

    public RecyclerBaseBinding(View rootView, RecyclerView recyclerView) {
        super(null, rootView, 0);
        this.downloadsRecyclerView = recyclerView;
    }
}
