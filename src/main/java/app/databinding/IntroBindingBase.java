/*
 * Holds typed references to the intro screen's views: the three download option cards with their
 * icons and labels, the skip button, a ViewPager with a DotsIndicator, dividers, and the
 * containers for banner and native ads along with their loading views. The constructor stores each
 * view in a final field and passes the root to ViewDataBinding, and the class defines no behavior
 * of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.databinding.ViewDataBinding;

public abstract class IntroBindingBase extends ViewDataBinding {
    /**
     * A MaterialCardView, unlike nativeAdFrameLayout, which is a FrameLayout; the two are easy to
     * confuse when passing arguments.
     */
    public final MaterialCardView nativeAdParentLayout;
    public final MaterialCardView btnSkip2;
    public final MaterialCardView btnBrowserDownload;
    public final MaterialCardView btnSharingDownload;
    public final MaterialCardView btnDirectDownload;
    public final DotsIndicator dotsIndicator;
    /**
     * bannerDivider, bannerDivider2, divider1 and divider2 are all plain Views, so the type
     * checker cannot tell them apart in the constructor.
     */
    public final View bannerDivider;
    public final View bannerDivider2;
    public final FrameLayout bannerAdViewContainer;
    public final FrameLayout nativeAdFrameLayout;
    public final ImageView ivBrowserDownload;
    public final ImageView ivSharingDownload;
    public final ImageView ivDirectDownload;
    public final ConstraintLayout adIsLoadingLayout;
    public final ConstraintLayout bannerAdParentLayout;
    public final View divider1;
    public final View divider2;
    public final TextView tvSkip;
    public final TextView tvSharingDownload;
    public final TextView tvActivityName;
    public final TextView tvDirectDownload;
    public final TextView tvBrowserDownload;
    /**
     * bannerAdisLoading is a TextView, while adIsLoadingLayout is a ConstraintLayout.
     */
    public final TextView bannerAdisLoading;
    public final ViewPager viewPager;

    /**
     * Parameter order differs from field declaration order. nativeAdParentLayout is the nineteenth
     * parameter, after nativeAdFrameLayout, and bannerAdisLoading comes before the other five
     * TextViews. Many parameters share a type, so a swapped argument still compiles and binds the wrong
     * view.
     */
    public IntroBindingBase(View root, ConstraintLayout adIsLoadingLayout, ConstraintLayout bannerAdParentLayout, FrameLayout bannerAdViewContainer, TextView bannerAdisLoading, View bannerDivider, View bannerDivider2, MaterialCardView btnBrowserDownload, MaterialCardView btnDirectDownload, MaterialCardView btnSharingDownload, MaterialCardView btnSkip2, View divider1, View divider2, DotsIndicator dotsIndicator, ImageView ivBrowserDownload, ImageView ivDirectDownload, ImageView ivSharingDownload, FrameLayout nativeAdFrameLayout, MaterialCardView nativeAdParentLayout, TextView tvActivityName, TextView tvBrowserDownload, TextView tvDirectDownload, TextView tvSharingDownload, TextView tvSkip, ViewPager viewPager) {
        // No DataBindingComponent and zero observed local fields, so this base holds views only
        // and tracks no observable data.
        super(null, root, 0);
        this.adIsLoadingLayout = adIsLoadingLayout;
        this.bannerAdParentLayout = bannerAdParentLayout;
        this.bannerAdViewContainer = bannerAdViewContainer;
        this.bannerAdisLoading = bannerAdisLoading;
        this.bannerDivider = bannerDivider;
        this.bannerDivider2 = bannerDivider2;
        this.btnBrowserDownload = btnBrowserDownload;
        this.btnDirectDownload = btnDirectDownload;
        this.btnSharingDownload = btnSharingDownload;
        this.btnSkip2 = btnSkip2;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.dotsIndicator = dotsIndicator;
        this.ivBrowserDownload = ivBrowserDownload;
        this.ivDirectDownload = ivDirectDownload;
        this.ivSharingDownload = ivSharingDownload;
        this.nativeAdFrameLayout = nativeAdFrameLayout;
        this.nativeAdParentLayout = nativeAdParentLayout;
        this.tvActivityName = tvActivityName;
        this.tvBrowserDownload = tvBrowserDownload;
        this.tvDirectDownload = tvDirectDownload;
        this.tvSharingDownload = tvSharingDownload;
        this.tvSkip = tvSkip;
        this.viewPager = viewPager;
    }
}
