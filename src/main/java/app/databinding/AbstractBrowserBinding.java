/*
 * Holds typed references to the views of a browser screen: a banner ad area with a loading label
 * and two dividers, a URL field with a visit button and a shimmer placeholder, and a list of
 * links. A subclass locates the views and passes them to the constructor, which stores each in a
 * public final field for callers to use directly.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class AbstractBrowserBinding extends ViewDataBinding {
    public final ConstraintLayout bannerAdParentLayout;
    public final FrameLayout bannerAdViewContainer;
    public final TextView bannerAdisLoading;
    public final View bannerDivider;
    public final View bannerDivider2;
    public final ImageView btnVisitUrl;
    public final EditText etUrl;
    public final RecyclerView recyclerViewLinks;
    public final ShimmerFrameLayout visitUrlShimmer;

    /**
     * Subclasses pass views in parameter order. bannerAdParentLayout need not be the inflated root; the
     * subclass decides which ConstraintLayout it gets.
     */
    public AbstractBrowserBinding(View root,
                                  ConstraintLayout bannerAdParentLayout, FrameLayout bannerAdViewContainer,
                                  TextView bannerAdisLoading, View bannerDivider,
                                  View bannerDivider2, ImageView btnVisitUrl,
                                  EditText etUrl, RecyclerView recyclerViewLinks,
                                  ShimmerFrameLayout visitUrlShimmer) {
        // The base binding gets a null component and a local field count of zero, so it observes
        // nothing on this binding's behalf.
        super(null, root, 0);
        // Each argument is stored as given, with no null check, so a null passed by a subclass
        // surfaces only when a caller uses that field.
        this.bannerAdParentLayout = bannerAdParentLayout;
        this.bannerAdViewContainer = bannerAdViewContainer;
        this.bannerAdisLoading = bannerAdisLoading;
        this.bannerDivider = bannerDivider;
        this.bannerDivider2 = bannerDivider2;
        this.btnVisitUrl = btnVisitUrl;
        this.etUrl = etUrl;
        this.recyclerViewLinks = recyclerViewLinks;
        this.visitUrlShimmer = visitUrlShimmer;
    }


}
