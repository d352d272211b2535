/*
 * Kotlin suspend lambda that checks five AppState strings in a fixed order. Depending on which are
 * null or empty, it does nothing, fills trendingCategory from a string resource, or calls
 * ConfigUtils.applyConfig with the context of the MainActivity binding's root view. create makes a
 * new instance for each start, and invoke chains create with invokeSuspend on Unit. No path in the
 * body suspends; each path returns Unit or throws.
 */
package app.ui.dialogs;

import android.content.Context;
import android.view.View;

import com.video.downloader.quicksave.saver.R;
import com.video.downloader.quicksave.saver.view.ui.activities.MainActivity;

import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import shared.ConfigUtils;

/**
 * Coroutine step that fills in AppState.trendingCategory from a string resource. It then calls
 * ConfigUtils.applyConfig
 * with the activity's context.
 */
public final class TrendingCategoryLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Gives the string resource and the binding whose root view supplies the context.
     */
    public final MainActivity activity;

    public TrendingCategoryLoader(MainActivity activity, Continuation continuation) {
        // Arity 2 matches Function2, which takes the scope and the continuation.
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; the new instance only carries the same activity.
        return new TrendingCategoryLoader(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is cast to CoroutineScope only to be passed to create, which ignores it.
        return ((TrendingCategoryLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * The AppState checks run in a fixed order. If all five strings are non-empty, the method
     * returns at once without calling applyConfig. If only trendingCategory is empty, it is set first. If any
     * earlier string is empty, only applyConfig is called.
     */
    @Override
    public final Object invokeSuspend(Object result) {

        ViewDataBinding main;


        CoroutineSingletons aVar = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows a failed result before any AppState field is read.
        kotlin.ResultKt.throwOnFailure(result);

        String appOpenAdUnit = app.util.AppState.appOpenAdUnit;

        // An empty string counts the same as null, here and in the four checks below.
        boolean hasAppOpenAdUnit = !(appOpenAdUnit == null || appOpenAdUnit.length() == 0);


        MainActivity mainActivity = this.activity;

        if (hasAppOpenAdUnit) {

            String nativeAdUnit = app.util.AppState.nativeAdUnit;

            boolean hasNativeAdUnit = !(nativeAdUnit == null || nativeAdUnit.length() == 0);


            if (hasNativeAdUnit) {

                String interstitialAdUnit = app.util.AppState.interstitialAdUnit;

                boolean hasInterstitialAdUnit = !(interstitialAdUnit == null || interstitialAdUnit.length() == 0);

                if (hasInterstitialAdUnit) {

                    String bannerAdUnit = app.util.AppState.bannerAdUnit;

                    boolean hasBannerAdUnit = !(bannerAdUnit == null || bannerAdUnit.length() == 0);

                    if (hasBannerAdUnit) {

                        String trendingCategory = app.util.AppState.trendingCategory;

                        boolean hasTrendingCategory = !(trendingCategory == null || trendingCategory.length() == 0);

                        if (hasTrendingCategory) {
                            // Example: with all five strings set, this return is taken with no
                            // AppState write and no applyConfig call.
                            return Unit.INSTANCE;
                        }


                        // Writing trendingCategory here means a later run with the same four earlier
                        // strings takes the early return.
                        app.util.AppState.trendingCategory = mainActivity.getString(R.string.trending_category);


                        // If the activity's binding is still unset, this ends in
                        // UninitializedPropertyAccessException after trendingCategory has already
                        // been written.
                        main = mainActivity.binding;

                        if (main != null) {

                            View view = main.getRoot();

                            Context context = view.getContext();

                            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

                            // The context comes from the binding's root view, not from the
                            // activity object.
                            ConfigUtils.applyConfig(context);

                            return Unit.INSTANCE;

                        }

                        Intrinsics.throwUninitializedPropertyAccessException("binding");

                        throw null;

                    }
                }

            }
        }

        // Reached when any of the four earlier strings is null or empty, and trendingCategory is
        // neither read nor written on this path. Example: appOpenAdUnit set but nativeAdUnit empty
        // lands here.
        main = mainActivity.binding;

        if (main != null) {

            View view2 = main.getRoot();

            Context context2 = view2.getContext();

            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");

            ConfigUtils.applyConfig(context2);

            return Unit.INSTANCE;

        }

        // Same unset-binding failure as above, with no AppState change made before it.
        Intrinsics.throwUninitializedPropertyAccessException("binding");

        throw null;
    }

}
