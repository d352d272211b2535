/*
 * Bottom sheet opened over an InAppPurchaseFragment. On creation it changes that host and the
 * shared AppState. When countdownEnabled is set, it shows the host's value text, dims its fourth
 * icon, marks the host as purchasing and starts a SplashCountdown. It then locks the host's own
 * dialog against dismissal.
 */
package app.downloads;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.databinding.ContentBindingBase;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.util.AppState;

import app.ui.dialogs.SplashCountdown;

import kotlin.jvm.internal.Intrinsics;

public final class CountdownDialog extends BottomSheetDialog {

    /**
     * The host's binding must already be set by the time onCreate runs with countdownEnabled true,
     * or the check below throws.
     */
    public final InAppPurchaseFragment host;

    public CountdownDialog(InAppPurchaseFragment host, Context context, int themeResId) {
        super(context, themeResId);
        this.host = host;
    }

    /**
     * Left empty so the back key never dismisses the sheet.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (AppState.countdownEnabled) {
            InAppPurchaseFragment host = this.host;
            ContentBindingBase binding = host.binding;
            // A null binding means the host's view is not inflated yet; this throws
            // UninitializedPropertyAccessException naming "binding".
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.valueText.setVisibility(View.VISIBLE);

            ContentBindingBase binding2 = this.host.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.fourthIcon.setAlpha(0.2f);

            this.host.purchasing = true;

            new SplashCountdown(3000L, this.host, 1).start();
        }

        // Reads the fragment class's static billingManager, not an instance field. It runs whether
        // or not the countdown started.
        if (InAppPurchaseFragment.billingManager != null) {
            AppState.isOffline = true;
        }

        // Both dialog calls are null-checked because the host may have no dialog. Together they
        // stop cancelling by back key and by touches outside.
        Dialog dialog = this.host.getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }

        Dialog dialog2 = this.host.getDialog();
        if (dialog2 != null) {
            dialog2.setCanceledOnTouchOutside(false);
        }
    }
}
