/*
 * Base binding that keeps the RecyclerView for DownloadsBinding and observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    public final RecyclerView downloadsRecyclerView;

    /**
     * The root and list view arrive from the subclass constructor, which pulls them out of its
     * bindings array.
     */
    public RecyclerBaseBinding(View root, RecyclerView downloadsRecyclerView) {
        super(null, root, 0);
        this.downloadsRecyclerView = downloadsRecyclerView;
    }
}
