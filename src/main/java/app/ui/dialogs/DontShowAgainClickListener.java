/*
 * Handles clicks on a dialog card that has a "don't show again" checkbox. When the box is checked,
 * a click sets AppState.privacyDontShowAgain, stores isUserNew=false in the AllVideoDownloader
 * shared preferences, and dismisses the dialog. When the box is unchecked, the click changes
 * nothing and the dialog stays open. Both mode values run the same steps.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.video.downloader.quicksave.saver.view.ui.activities.MainActivity;

import app.databinding.CheckableCardBinding;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppState;

public final class DontShowAgainClickListener implements View.OnClickListener {
    /**
     * Selects the branch; every value currently leads to the same behaviour.
     */
    public final int mode;
    public final MaterialCheckBox checkBox;
    public final CheckableCardBinding binding;
    public final Dialog dialog;

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                MaterialCheckBox materialCheckBox = this.checkBox;
                // These non-null checks throw if any field was constructed with null, before any
                // state is written.
                Intrinsics.checkNotNullParameter(materialCheckBox, "$checkBox");
                CheckableCardBinding checkableCardBinding = this.binding;
                Intrinsics.checkNotNullParameter(checkableCardBinding, "$binding");
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                if (materialCheckBox.isChecked()) {
                    // A checked box sets AppState.privacyDontShowAgain and stores isUserNew=false in the
                    // "AllVideoDownloader" preferences, the same file Help writes to.
                    AppState.privacyDontShowAgain = true;
                    // The context comes from the binding's root view, so the binding must already
                    // be inflated.
                    Context context = checkableCardBinding.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    SharedPreferences sharedPreferences = context.getSharedPreferences("AllVideoDownloader", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                    // apply() writes asynchronously, so the value may not be on disk yet when the
                    // dialog closes. The AppState flag set above covers the running process in the
                    // meantime.
                    sharedPreferences.edit().putBoolean("isUserNew", false).apply();
                    dialog.dismiss();
                    return;
                }
                // Unchecked: the dialog stays open and no state changes.
                return;
            default:
                int defaultFlag = MainActivity.DEFAULT_FLAG;
                MaterialCheckBox materialCheckBox2 = this.checkBox;
                Intrinsics.checkNotNullParameter(materialCheckBox2, "$checkBox");
                CheckableCardBinding checkableCardBinding2 = this.binding;
                Intrinsics.checkNotNullParameter(checkableCardBinding2, "$binding");
                Dialog dialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                // Same steps as mode 0: flag, preference, then dismiss.
                if (materialCheckBox2.isChecked()) {
                    AppState.privacyDontShowAgain = true;
                    Context context2 = checkableCardBinding2.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                    SharedPreferences sharedPreferences2 = context2.getSharedPreferences("AllVideoDownloader", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
                    sharedPreferences2.edit().putBoolean("isUserNew", false).apply();
                    dialog2.dismiss();
                }
                return;
        }
    }

    /**
     * The checkbox, binding and dialog all belong to one dialog instance, and the binding supplies
     * the context used for preferences.
     */
    public DontShowAgainClickListener(MaterialCheckBox materialCheckBox, CheckableCardBinding checkableCardBinding,
                                      Dialog dialog, int mode) {
        this.mode = mode;
        this.checkBox = materialCheckBox;
        this.binding = checkableCardBinding;
        this.dialog = dialog;
    }
}
