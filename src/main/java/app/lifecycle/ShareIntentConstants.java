package app.lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's callbacks that capture nothing: after an ad, when an ad is skipped, and on Back where
 * Back is disabled. Each does nothing when invoked.
 */
public final class ShareIntentConstants implements Function0<Unit> {
    public static final ShareIntentConstants DEFAULT = new ShareIntentConstants();
    public static final ShareIntentConstants backAction = new ShareIntentConstants();
    public static final ShareIntentConstants adsDisabledAction = new ShareIntentConstants();
    public static final ShareIntentConstants bannerAdCallback = new ShareIntentConstants();
    public static final ShareIntentConstants nativeAdCallback = new ShareIntentConstants();
    public static final ShareIntentConstants NATIVE_AD_ID_PRIMARY = new ShareIntentConstants();
    public static final ShareIntentConstants NATIVE_AD_ID_SECONDARY = new ShareIntentConstants();
    public static final ShareIntentConstants EXIT_NATIVE_AD_ID_PRIMARY = new ShareIntentConstants();
    public static final ShareIntentConstants EXIT_NATIVE_AD_ID_SECONDARY = new ShareIntentConstants();
    public static final ShareIntentConstants BANNER_AD_ID_PRIMARY = new ShareIntentConstants();
    public static final ShareIntentConstants BANNER_AD_ID_SECONDARY = new ShareIntentConstants();
    public static final ShareIntentConstants TRENDING_AD = new ShareIntentConstants();

    @Override
    public final Unit invoke() {
        call();
        return Unit.INSTANCE;
    }

    public final void call() {
    }
}
