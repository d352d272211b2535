/*
 * Kotlin no-argument callback: while AppState.isOffline is set it only raises the activity's
 * pendingFlag; otherwise it clears the flag, opens DownloadDetails and finishes MainActivity.
 */
package app.ui.dialogs;

import android.content.Intent;

import com.video.downloader.quicksave.saver.view.ui.activities.DownloadDetails;
import com.video.downloader.quicksave.saver.view.ui.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DetailsNavigator extends Lambda implements Function0 {


    public final MainActivity activity;

    public final boolean fromSharingIntent;


    public DetailsNavigator(MainActivity mainActivity, boolean fromSharingIntent) {

        // Arity 0 matches the no-argument invoke below.
        super(0);

        this.activity = mainActivity;

        this.fromSharingIntent = fromSharingIntent;
    }

    @Override
    public final Object invoke() {

        if (app.util.AppState.isOffline) {

            this.activity.pendingFlag = true;

        } else {

            this.activity.pendingFlag = false;

            Intent intent = new Intent();

            intent.setClass(this.activity, DownloadDetails.class);

            if (this.fromSharingIntent) {

                // The extra is added only for the sharing-intent case, so otherwise
                // DownloadDetails gets no FragmentName extra.
                intent.putExtra("FragmentName", "comingFromSharingIntent");

            }


            this.activity.startActivity(intent);

            // Finishing after startActivity removes MainActivity once DownloadDetails is launched.
            this.activity.finish();

        }

        return Unit.INSTANCE;
    }
}
