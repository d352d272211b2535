package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.LayoutBinding;

/**
 * Base for layouts with one downloads list. The subclass supplies the RecyclerView it found.
 */
public abstract class RecyclerBaseBinding extends LayoutBinding {

    public final RecyclerView downloadsRecyclerView;

    public RecyclerBaseBinding(View rootView, RecyclerView recyclerView) {
        super(0, rootView, null);
        this.downloadsRecyclerView = recyclerView;
    }
}
