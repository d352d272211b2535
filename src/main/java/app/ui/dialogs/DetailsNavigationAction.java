/*
 * Provides the navigation callback for the DownloadDetails screen; it is invoked as a Kotlin
 * Function0 and returns Unit. Mode 0 clears the shared thumbnail URL and the link list in
 * AppState, then opens MainActivity unless the screen was opened from the browser, and finishes.
 * Any other mode opens DownloadsTab, passes on the comingFromBrowser marker when it is present,
 * and finishes.
 */
package app.ui.dialogs;

import android.content.Context;
import android.content.Intent;

import com.video.downloader.quicksave.saver.view.ui.activities.DownloadDetails;
import com.video.downloader.quicksave.saver.view.ui.activities.DownloadsTab;
import com.video.downloader.quicksave.saver.view.ui.activities.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppState;

public final class DetailsNavigationAction extends Lambda implements Function0 {
    public final int mode;
    public final DownloadDetails details;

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
        Intent intent;
        switch (mode) {
            case 0:
                // The shared videoThumbnailUrl and videoLinks state is cleared before leaving, whichever screen
                // comes next.
                AppState.videoThumbnailUrl = null;
                AppState.videoLinks.clear();
                DownloadDetails downloadDetails = this.details;
                // When the screen came from the browser, no activity is started, so finishing
                // alone returns to the activity below it on the back stack.
                if (!Intrinsics.areEqual(downloadDetails.fragmentName, "comingFromBrowser")) {
                    ViewDataBinding binding = downloadDetails.binding;
                    // Reading binding before it is set throws
                    // UninitializedPropertyAccessException, after AppState has already been
                    // cleared.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Context context = binding.getRoot().getContext();
                    downloadDetails.startActivity(new Intent(context, MainActivity.class));
                }
                downloadDetails.finish();
                return;
            default:
                DownloadDetails downloadDetails2 = this.details;
                // The extra is passed on so DownloadsTab can tell it was reached from the browser
                // flow.
                if (Intrinsics.areEqual(downloadDetails2.fragmentName, "comingFromBrowser")) {
                    intent = new Intent(downloadDetails2, DownloadsTab.class).putExtra("FragmentName", "comingFromBrowser");
                } else {
                    intent = new Intent(downloadDetails2, DownloadsTab.class);
                }
                downloadDetails2.startActivity(intent);
                downloadDetails2.finish();
        }
    }

    public DetailsNavigationAction(DownloadDetails downloadDetails, int mode) {
        // Arity 0 matches Function0.
        super(0);
        this.mode = mode;
        this.details = downloadDetails;
    }
}
