/*
 * Builds and shows a loading dialog from the dialog_adisloading layout and keeps it in static
 * fields so another callback can dismiss it. It then runs the action on the main thread a second
 * later.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.video.downloader.quicksave.saver.R;

import kotlin.jvm.functions.Function0;

/**
 * The "ad is loading" dialog shown before an interstitial. The action runs a second later; the
 * interstitial's content callback dismisses the dialog.
 */
public final class DialogHolder {
    public static Dialog dialog;
    public static boolean isShowing;

    public static void showDialog(Context context, Function0 action) {
        Dialog loadingDialog = new Dialog(context);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_adisloading, null, false);
        loadingDialog.setContentView(binding.getRoot());
        // Not cancelable, so back presses and outside taps can't close it before the action runs.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        dialog = loadingDialog;
        isShowing = true;
        new Handler(Looper.getMainLooper()).postDelayed(action::invoke, 1000L);
    }
}
