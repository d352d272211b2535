/*
 * Closes the dialog it was built with on click: kind 0 calls cancel(), while 1 and any other value
 * call dismiss().
 */
package app.util;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DialogClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        switch (kind) {
            default: {
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
            // Falls out of the switch to cancel(), which, unlike dismiss(), also notifies the
            // dialog's cancel listener if one is set.
            case 0: 
        }
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.cancel();
    }
}
