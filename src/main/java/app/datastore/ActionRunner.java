/*
 * Wraps a parameterless callback whose work depends on mode. Mode 0 builds the preferences file
 * path from the application context in primary and the delegate in secondary, and
 * PreferencesDataStoreDelegate hands it to FileStorage as its file producer. Mode 1 either opens
 * MainActivity from the privacy policy screen or closes that screen, based on the string in
 * primary and AppState.privacyDontShowAgain. Any other mode treats primary as a
 * DownloadedFilesFragment and secondary as a GridLayoutManager. invoke returns a File for mode 0
 * and Unit for every other mode.
 */
package app.datastore;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import app.downloads.DownloadedFilesFragment;

import app.util.AppState;

import com.video.downloader.quicksave.saver.view.ui.activities.MainActivity;
import com.video.downloader.quicksave.saver.view.ui.activities.PrivacyPolicyWebView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

// Mode 0 resolves the preferences file; the other modes run runAction.
public final class ActionRunner extends Lambda implements Function0 {
    /**
     * Chooses the branch in both invoke and runAction; nothing checks its range, so any value
     * other than 0 and 1 takes the default branch.
     */
    public final int mode;
    /**
     * Read differently per mode: a Context for mode 0, a String for mode 1, a
     * DownloadedFilesFragment otherwise; a wrong type fails with ClassCastException only when
     * invoked.
     */
    public final Object primary;
    /**
     * Paired with primary: the PreferencesDataStoreDelegate for mode 0, the PrivacyPolicyWebView
     * for mode 1, a GridLayoutManager otherwise.
     */
    public final Object secondary;

    public final void runAction() {
        switch (this.mode) {
            case 1 -> {
                // Only the exact string comingFromMainWithDialog, with the don't-show-again flag
                // still false, starts MainActivity; a null or any other string leads to finishing
                // the screen.
                if (Intrinsics.areEqual((String) this.primary, "comingFromMainWithDialog") && !AppState.privacyDontShowAgain) {
                    PrivacyPolicyWebView webView = (PrivacyPolicyWebView) this.secondary;
                    Intent intent = new Intent(webView, MainActivity.class);
                    // The FragmentName extra is set for MainActivity to read; unlike the else
                    // branch, the web view is not finished here.
                    intent.putExtra("FragmentName", "comingFromViewPrivacyWithDialog");
                    webView.startActivity(intent);
                } else {
                    ((PrivacyPolicyWebView) this.secondary).finish();
                }
            }
            default -> {
                DownloadedFilesFragment fragment = (DownloadedFilesFragment) this.primary;
                ((GridLayoutManager) this.secondary).getItemCount();
                // throws when the fragment is missing
                fragment.getClass();
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0 -> {
                Context applicationContext = (Context) this.primary;
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                String name = ((PreferencesDataStoreDelegate) this.secondary).name;
                Intrinsics.checkNotNullParameter(name, "name");
                String fileName = Intrinsics.stringPlus(name, ".preferences_pb");
                Intrinsics.checkNotNullParameter(fileName, "fileName");
                // Example: with name settings the result is the app's files directory plus
                // datastore/settings.preferences_pb.
                return new File(applicationContext.getApplicationContext().getFilesDir(), Intrinsics.stringPlus("datastore/", fileName));
            }
            default -> {            }
        }
        // Reached by every mode except 0; both branches call runAction, which switches on mode
        // itself, and the method then returns Unit.
        switch (this.mode) {
            case 1 -> {
                runAction();
            }
            default -> {
                runAction();
            }
        }
        return unit;
    }

    public ActionRunner(int mode, Object primary, Object byteString) {
        // Arity 0 tells the Kotlin Lambda base class this is a no-argument function.
        super(0);
        this.mode = mode;
        this.primary = primary;
        this.secondary = byteString;
    }
}
