/*
 * Wraps one of two UI actions as a Kotlin no-argument function, so it can be handed to code that
 * takes a Function0 or be called through run directly. In every branch, invoke calls run and
 * returns Unit. run picks the action by mode: 0 shows the interstitial held in
 * InterstitialAdManager on the target activity, 1 builds and shows a dialog on the target context,
 * and any other mode does nothing. The target must have the type its mode expects.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import app.databinding.AntiTheftDialogBaseBinding;
import app.ui.actions.ActionClickListener;
import app.util.DialogClickListener;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.video.downloader.quicksave.saver.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable extends Lambda implements Function0 {
    /**
     * Chooses the branch in run; any value other than 0 or 1 makes run return at once.
     */
    public final int mode;
    /**
     * An Activity for mode 0 and any Context for mode 1; run casts it, so a target of the wrong
     * type throws ClassCastException.
     */
    public final Object target;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                run();
                return unit;
            case 1:
                run();
                return unit;
            default:
                run();
                return unit;
        }
    }

    public ActionRunnable(Object target, int mode) {
        // The 0 given to Lambda is the arity, matching Function0's empty argument list.
        super(0);
        this.mode = mode;
        this.target = target;
    }

    public final void run() {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0: {
                // show the loaded interstitial
                Activity activity = (Activity) ((Context) target);
                // A finishing or destroyed activity cannot host the ad, so the branch returns
                // without showing anything.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    InterstitialAd interstitialAd = InterstitialAdManager.interstitialAd;
                    // A null field means no interstitial is loaded, and nothing is shown.
                    if (interstitialAd != null) {
                        interstitialAd.show(activity);
                    }
                }
                return;
            }
            case 1: {
                // show the anti-theft dialog
                Context context = (Context) target;
                Intrinsics.checkNotNullParameter(context, "context");
                try {
                    Dialog dialog = new Dialog(context);
                    LayoutInflater inflater = LayoutInflater.from(context);
                    // Inflated with a null parent and no attach, so setContentView below decides
                    // the layout's parent.
                    AntiTheftDialogBaseBinding binding = (AntiTheftDialogBaseBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_antitheft_playstore, null, false);
                    Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                    dialog.setContentView(binding.getRoot());
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawableResource(R.color.transparent);
                    }
                    binding.btnOkayAntitheftDialog.setOnClickListener(new ActionClickListener(1, context, dialog));
                    binding.btnCancelAntitheftDialog.setOnClickListener(new DialogClickListener(dialog, 0));
                    dialog.show();
                    // Once shown, the dialog ignores back presses and taps outside it.
                    dialog.setCancelable(false);
                } catch (Exception e) {
                    // Any exception while building or showing the dialog is swallowed, so run
                    // still returns normally and no dialog appears.
                    e.toString();
                }
                return;
            }
            default:
                return;
        }
    }
}
