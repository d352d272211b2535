/*
 * Kotlin no-argument function that performs one step of the splash screen's start-up routing,
 * chosen by kind. Kind 3 inspects the launch intent and invokes either a kind-0 step, which opens
 * the trending list, or a kind-2 step. Kind 2 hands a kind-1 navigator to LinkUtils.runWhenReady
 * and then calls ConfigUtils.applyConfig. Kind 1 opens Help or MainActivity, and kinds 4 and above
 * only apply the config. Steps reach each other by creating a new SplashNavigator with the same
 * Splash. Several steps read splash.binding, which must be set before they run.
 */
package app.ui.dialogs;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;
import shared.ConfigUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.util.AppState;
import app.util.LinkUtils;
import com.video.downloader.quicksave.saver.view.ui.activities.Help;
import com.video.downloader.quicksave.saver.view.ui.activities.MainActivity;
import com.video.downloader.quicksave.saver.view.ui.activities.Splash;
import com.video.downloader.quicksave.saver.view.ui.activities.TrendingVideos;

public final class SplashNavigator extends Lambda implements Function0 {
    public final int kind;
    public final Splash splash;

    /**
     * kind selects the branch in navigate(); any value outside 0 to 3 behaves like 4.
     */
    public SplashNavigator(Splash splash, int kind) {
        super(0);
        this.kind = kind;
        this.splash = splash;
    }

    /**
     * Every kind runs navigate() and returns Unit.INSTANCE, so callers get no signal about
     * which branch ran.
     */
    @Override
    public final Object invoke() {
        Unit noop = Unit.INSTANCE;
        switch (kind) {
            case 0:
                navigate();
                break;
            case 1:
                navigate();
                break;
            case 2:
                navigate();
                break;
            case 3:
                navigate();
                break;
            case 4:
                navigate();
                break;
            default:
                navigate();
        }
        return noop;
    }

    public final void navigate() {
        int kind = this.kind;
        Splash splash = this.splash;
        switch (kind) {
            case 0:
            {
                // AppState.isSyncing is set to true before the trending screen is started and is
                // not cleared here.
                AppState.isSyncing = true;
                splash.startActivity(new Intent(splash, TrendingVideos.class));
                break;
            }
            case 1:
            {
                // A new user (isItNewUser is cleared when Help is walked to its end) sees the help
                // pages first; Help then opens MainActivity with the same marker.
                if (splash.getSharedPreferences("AllVideoDownloader", Context.MODE_PRIVATE).getBoolean("isItNewUser", true)) {
                    // The preference defaults to true, so a missing key counts as a new user. A
                    // fresh install, for example, opens Help with FragmentName set to
                    // ComingFromSplash.
                    splash.startActivity(new Intent(splash, Help.class).putExtra("FragmentName", "ComingFromSplash"));
                    break;
                }
                splash.startActivity(new Intent(splash, MainActivity.class));
                break;
            }
            case 2:
            {
                // A null binding here throws UninitializedPropertyAccessException before anything
                // is scheduled. When kind 3 called this step, that exception is caught there and
                // dropped.
                ViewDataBinding binding = splash.binding;
                if (binding != null) {
                    Context context = binding.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // Hands over a kind-1 navigator, which opens MainActivity (Help on a first
                    // start) when it runs; the
                    // config is applied right after the hand-over.
                    LinkUtils.runWhenReady(context, new SplashNavigator(splash, 1));
                    // binding is read again after runWhenReady, so it must still be non-null at
                    // that point, not only on entry.
                    ViewDataBinding binding2 = splash.binding;
                    if (binding2 != null) {
                        Context context2 = binding2.getRoot().getContext();
                        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                        ConfigUtils.applyConfig(context2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            }
            case 3:
            {
                // Reading the extra and running either follow-up step happen inside the try below.
                // Any exception from them, including a failed startActivity, is swallowed, and no
                // fallback navigation is tried.
                Intent launchIntent = splash.getIntent();
                Intrinsics.checkNotNullExpressionValue(launchIntent, "getIntent(...)");

                SplashNavigator trendingTarget = new SplashNavigator(splash, 0);
                SplashNavigator fallbackTarget = new SplashNavigator(splash, 2);

                // Launches from a trending notification go straight to the trending list
                try {
                    String clickAction = launchIntent.getStringExtra("click_action");
                    // areEqual tolerates null: with no click_action extra the result is false and
                    // the kind-2 path runs. Only the exact value trendingVids opens the trending
                    // list.
                    boolean isTrendingIntent = Intrinsics.areEqual(clickAction, "trendingVids");

                    if (isTrendingIntent) {
                        trendingTarget.invoke();
                    } else {
                        fallbackTarget.invoke();
                    }
                } catch (Exception e) {
                    e.toString();
                }
                break;
            }
            case 4:
            {
                // Kind 4 and the default branch are identical: they call ConfigUtils.applyConfig
                // with the binding root's context and start no activity.
                ViewDataBinding binding = splash.binding;
                if (binding != null) {
                    Context context3 = binding.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                    ConfigUtils.applyConfig(context3);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            }
            default:
            {
                ViewDataBinding binding = splash.binding;
                if (binding != null) {
                    Context context4 = binding.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
                    ConfigUtils.applyConfig(context4);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
