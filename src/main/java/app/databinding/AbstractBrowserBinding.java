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

/**
 * Base for the browser screen binding. Every field is final and set once by the constructor.
 */
public abstract class AbstractBrowserBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final FrameLayout bannerAdContainer;
    public final TextView bannerLoadingText;
    public final View bannerDivider;
    public final View bannerDivider2;
    public final ImageView visitButton;
    public final EditText urlEditText;
    public final RecyclerView linksList;
    public final ShimmerFrameLayout visitShimmer;

    /**
     * Subclasses pass views in parameter order. rootLayout need not be the inflated root; the
     * subclass decides which ConstraintLayout it gets.
     */
    public AbstractBrowserBinding(View root,
                                  ConstraintLayout rootLayout, FrameLayout bannerAdContainer,
                                  TextView bannerLoadingText, View bannerDivider,
                                  View bannerDivider2, ImageView visitButton,
                                  EditText urlEditText, RecyclerView linksList,
                                  ShimmerFrameLayout visitShimmer) {
        super(null, root, 0);
        this.rootLayout = rootLayout;
        this.bannerAdContainer = bannerAdContainer;
        this.bannerLoadingText = bannerLoadingText;
        this.bannerDivider = bannerDivider;
        this.bannerDivider2 = bannerDivider2;
        this.visitButton = visitButton;
        this.urlEditText = urlEditText;
        this.linksList = linksList;
        this.visitShimmer = visitShimmer;
    }


}
