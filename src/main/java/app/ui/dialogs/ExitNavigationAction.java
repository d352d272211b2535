/*
 * Provides the navigation callback for the Exit screen. Any nonzero mode shows an interstitial
 * through InterstitialAdManager and hands it a mode 0 instance as the follow-up. Mode 0 opens
 * MainActivity and finishes Exit.
 */
package app.ui.dialogs;

import android.content.Context;
import android.content.Intent;

import com.video.downloader.quicksave.saver.view.ui.activities.Exit;
import com.video.downloader.quicksave.saver.view.ui.activities.MainActivity;

import app.ads.InterstitialAdManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ExitNavigationAction extends Lambda implements Function0 {
    public final int mode;
    public final Exit activity;

    @Override
    public Object invoke() {
        switch (mode) {
            case 0:
                navigate();
                return Unit.INSTANCE;
            default:
                navigate();
                return Unit.INSTANCE;
        }
    }
    
    public void navigate() {
        switch (mode) {
            case 0:
                Intent intent = new Intent(this.activity, MainActivity.class);
                this.activity.startActivity(intent);
                this.activity.finish();
                return;
            default:
                // The context is taken from the activity's binding root, so the binding must
                // already be set up.
                Context context = this.activity.getBinding().getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // The follow-up is a new instance with mode 0, so the ad flow ends in the
                // MainActivity branch; when it runs is decided by InterstitialAdManager.
                InterstitialAdManager.showInterstitial(context, new ExitNavigationAction(this.activity, 0));
        }
    }
    
    public ExitNavigationAction(Exit activity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = activity;
    }
}
