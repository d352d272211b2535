/*
 * Twelve shared instances of one Function0 whose invoke calls an empty method and returns
 * Unit.INSTANCE. The instances differ only by reference, so any of them can be passed where a
 * callback is required and nothing happens when it is called.
 */
package app.lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's callbacks that capture nothing: after an ad, when an ad is skipped, and on Back where
 * Back is disabled. Each does nothing when invoked.
 */
public final class NoOpAction implements Function0<Unit> {
    /**
     * Each field is a distinct object, so comparing two of them with == gives false even though
     * they behave the same.
     */
    public static final NoOpAction DEFAULT = new NoOpAction();
    public static final NoOpAction backAction = new NoOpAction();
    public static final NoOpAction adsDisabledAction = new NoOpAction();
    public static final NoOpAction bannerAdCallback = new NoOpAction();
    public static final NoOpAction nativeAdCallback = new NoOpAction();
    public static final NoOpAction NATIVE_AD_ID_PRIMARY = new NoOpAction();
    public static final NoOpAction NATIVE_AD_ID_SECONDARY = new NoOpAction();
    public static final NoOpAction EXIT_NATIVE_AD_ID_PRIMARY = new NoOpAction();
    public static final NoOpAction EXIT_NATIVE_AD_ID_SECONDARY = new NoOpAction();
    public static final NoOpAction BANNER_AD_ID_PRIMARY = new NoOpAction();
    public static final NoOpAction BANNER_AD_ID_SECONDARY = new NoOpAction();
    public static final NoOpAction TRENDING_AD = new NoOpAction();

    @Override
    public final Unit invoke() {
        call();
        return Unit.INSTANCE;
    }

    public final void call() {
    }
}
