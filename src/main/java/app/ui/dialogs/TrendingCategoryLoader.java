package app.ui.dialogs;

import android.content.Context;
import android.view.View;

import com.video.downloader.quicksave.saver.R;
import com.video.downloader.quicksave.saver.view.ui.activities.MainActivity;

import app.binding.LayoutBinding;

/**
 * Coroutine step that fills in AppState.userAgent from a string resource. It then calls ta.w_2.V
 * with the activity's context.
 */
public final class TrendingCategoryLoader extends ca.g_2 implements ja.p_2 {

    public final MainActivity activity;

    public TrendingCategoryLoader(MainActivity activity, aa.d_2 dVar) {
        super(2, dVar);
        this.activity = activity;
    }

    @Override
    public final aa.d_2 c(Object obj, aa.d_2 dVar) {
        return new TrendingCategoryLoader(this.activity, dVar);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((TrendingCategoryLoader) c((ta.v_2) obj, (aa.d_2) obj2)).o(x9.h_2.a);
    }

    /**
     * The AppState checks run in a fixed order. If all five strings are non-empty, the method
     * returns at once without calling V. If only userAgent is empty, it is set first. If any
     * earlier string is empty, only V is called.
     */
    @Override
    public final Object o(Object obj) {

        LayoutBinding main;


        ba.a_2 aVar = ba.a_2.COROUTINE_SUSPENDED;

        ta.w_2.j0(obj);

        String buildNumber = app.util.AppState.buildNumber;

        // Null and empty count the same here and in each check below.
        boolean hasBuildNumber = !(buildNumber == null || buildNumber.length() == 0);


        MainActivity mainActivity = this.activity;

        if (hasBuildNumber) {

            String theme2 = app.util.AppState.theme;

            boolean hasTheme = !(theme2 == null || theme2.length() == 0);


            if (hasTheme) {

                String proxyHost = app.util.AppState.proxyHost;

                boolean hasProxyHost = !(proxyHost == null || proxyHost.length() == 0);

                if (hasProxyHost) {

                    String bannerText = app.util.AppState.bannerText;

                    boolean hasBannerText = !(bannerText == null || bannerText.length() == 0);

                    if (hasBannerText) {

                        String userAgent = app.util.AppState.userAgent;

                        boolean hasUserAgent = !(userAgent == null || userAgent.length() == 0);

                        if (hasUserAgent) {
                            return x9.h_2.a;
                        }


                        // Writing userAgent here means a later run with the same four earlier
                        // strings takes the early return.
                        app.util.AppState.userAgent = mainActivity.getString(R.string.trending_category);


                        main = mainActivity.binding;

                        if (main != null) {

                            View view = main.root;

                            Context context = view.getContext();

                            y6.e0_2.k(context, "getContext(...)");

                            ta.w_2.V(context);

                            return x9.h_2.a;

                        }

                        y6.e0_2.d0("binding");

                        throw null;

                    }
                }

            }
        }

        // A null binding throws here too, so this must run after the activity has set it.
        main = mainActivity.binding;

        if (main != null) {

            View view2 = main.root;

            Context context2 = view2.getContext();

            y6.e0_2.k(context2, "getContext(...)");

            ta.w_2.V(context2);

            return x9.h_2.a;

        }

        y6.e0_2.d0("binding");

        throw null;
    }

}
