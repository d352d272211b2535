/*
 * Page-change listener for the Help screen's ViewPager. On each selected page it writes the
 * matching title into tvActivityName and the matching description into tvSkip. For pages 0 to 2 it
 * then passes one of the three download cards (direct, sharing, browser) to applyLightTheme and
 * the other two to applyDarkTheme. The binding is read from the activity at each call, and the two
 * lists are indexed by page position. The scroll callbacks do nothing.
 */
package app.ui.dialogs;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.video.downloader.quicksave.saver.view.ui.activities.Help;

import app.databinding.IntroBindingBase;
import app.util.LinkUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HelpPageChangeListener implements ViewPager.OnPageChangeListener {

    /**
     * Supplies the binding at each page change; the listener keeps no binding of its own, so it
     * always sees the activity's current one.
     */
    public final Help helpActivity;

    /**
     * Raw List indexed by page position; each element is cast to CharSequence on use, so it needs
     * an entry for every page that can be selected.
     */
    public final List titles;

    /**
     * Indexed the same way as titles, and read only after the title has already been set.
     */
    public final List descriptions;


    @Override
    public final void onPageSelected(int position) {
        // A null binding ends in UninitializedPropertyAccessException from the Kotlin intrinsic,
        // so the following throw null is never reached.
        IntroBindingBase introBindingBase = helpActivity.binding;

        if (introBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // A position past the end of titles throws IndexOutOfBoundsException before any view is
        // touched.
        CharSequence titleText = (CharSequence) titles.get(position);

        introBindingBase.tvActivityName.setText(titleText);

        IntroBindingBase wrappedIntroBinding1 = helpActivity.binding;

        if (wrappedIntroBinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // If descriptions is shorter than titles, this throws after the title has already been
        // changed.
        CharSequence descriptionText = (CharSequence) descriptions.get(position);

        wrappedIntroBinding1.tvSkip.setText(descriptionText);

        IntroBindingBase wrappedIntroBinding = helpActivity.binding;

        if (wrappedIntroBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Browser download views
        TextView textView1 = wrappedIntroBinding.tvBrowserDownload;

        ImageView imageView = wrappedIntroBinding.ivBrowserDownload;

        MaterialCardView materialCardView = wrappedIntroBinding.btnBrowserDownload;

        // Sharing download views
        TextView textView = wrappedIntroBinding.tvSharingDownload;

        ImageView imageView1 = wrappedIntroBinding.ivSharingDownload;

        MaterialCardView materialCardView1 = wrappedIntroBinding.btnSharingDownload;

        // Direct download views
        TextView textView2 = wrappedIntroBinding.tvDirectDownload;

        ImageView imageView2 = wrappedIntroBinding.ivDirectDownload;

        MaterialCardView materialCardView2 = wrappedIntroBinding.btnDirectDownload;

        // Exactly one card per page goes through applyLightTheme and the other two through
        // applyDarkTheme. Page 0 picks direct, page 1 sharing and page 2 browser.
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    // Positions above 2 keep their new title and description, but no card is
                    // re-themed, so the cards stay as the previous page left them.
                    return;
                }


                // Each check throws a NullPointerException that names the binding field if that
                // view is null, before the card is themed.
                Intrinsics.checkNotNullExpressionValue(materialCardView, "btnBrowserDownload");
                Intrinsics.checkNotNullExpressionValue(imageView, "ivBrowserDownload");
                Intrinsics.checkNotNullExpressionValue(textView1, "tvBrowserDownload");
                // Both theme helpers take the activity as context plus the card, icon and text of
                // one button.
                LinkUtils.applyLightTheme(helpActivity, materialCardView, imageView, textView1);

                Intrinsics.checkNotNullExpressionValue(materialCardView1, "btnSharingDownload");
                Intrinsics.checkNotNullExpressionValue(imageView1, "ivSharingDownload");
                Intrinsics.checkNotNullExpressionValue(textView, "tvSharingDownload");
                LinkUtils.applyDarkTheme(helpActivity, materialCardView1, imageView1, textView);

                Intrinsics.checkNotNullExpressionValue(materialCardView2, "btnDirectDownload");
                Intrinsics.checkNotNullExpressionValue(imageView2, "ivDirectDownload");
                Intrinsics.checkNotNullExpressionValue(textView2, "tvDirectDownload");
                LinkUtils.applyDarkTheme(helpActivity, materialCardView2, imageView2, textView2);
                // Returns early because the browser card was already given applyLightTheme on
                // this page. The shared tail below would darken it again.
                return;
            }


            // Page 1: sharing is the lone applyLightTheme card and direct is darkened here;
            // browser is darkened by the shared tail after the if block.
            Intrinsics.checkNotNullExpressionValue(materialCardView1, "btnSharingDownload");
            Intrinsics.checkNotNullExpressionValue(imageView1, "ivSharingDownload");
            Intrinsics.checkNotNullExpressionValue(textView, "tvSharingDownload");
            LinkUtils.applyLightTheme(helpActivity, materialCardView1, imageView1, textView);

            Intrinsics.checkNotNullExpressionValue(materialCardView2, "btnDirectDownload");
            Intrinsics.checkNotNullExpressionValue(imageView2, "ivDirectDownload");
            Intrinsics.checkNotNullExpressionValue(textView2, "tvDirectDownload");
            LinkUtils.applyDarkTheme(helpActivity, materialCardView2, imageView2, textView2);
        } else {

            // Page 0: direct gets applyLightTheme and sharing gets applyDarkTheme; browser falls
            // through to the shared tail.
            Intrinsics.checkNotNullExpressionValue(materialCardView2, "btnDirectDownload");
            Intrinsics.checkNotNullExpressionValue(imageView2, "ivDirectDownload");
            Intrinsics.checkNotNullExpressionValue(textView2, "tvDirectDownload");
            LinkUtils.applyLightTheme(helpActivity, materialCardView2, imageView2, textView2);

            Intrinsics.checkNotNullExpressionValue(materialCardView1, "btnSharingDownload");
            Intrinsics.checkNotNullExpressionValue(imageView1, "ivSharingDownload");
            Intrinsics.checkNotNullExpressionValue(textView, "tvSharingDownload");
            LinkUtils.applyDarkTheme(helpActivity, materialCardView1, imageView1, textView);
        }

        // Shared tail, reached only from pages 0 and 1; it darkens the browser card, which neither
        // branch touched.
        Intrinsics.checkNotNullExpressionValue(materialCardView, "btnBrowserDownload");
        Intrinsics.checkNotNullExpressionValue(imageView, "ivBrowserDownload");
        Intrinsics.checkNotNullExpressionValue(textView1, "tvBrowserDownload");
        LinkUtils.applyDarkTheme(helpActivity, materialCardView, imageView, textView1);
    }

    /**
     * Stores the list references as given, so later changes to those lists show up on the next
     * page selection.
     */
    public HelpPageChangeListener(Help helpActivity, List<String> titles, List<String> descriptions) {
        this.helpActivity = helpActivity;
        this.titles = titles;
        this.descriptions = descriptions;
    }

    /**
     * Only selection matters; scroll offsets and drag states are ignored.
     */
    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
