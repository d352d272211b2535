/*
 * Provides the navigation callback for the Help screen, chosen by mode. Mode 0 opens MainActivity
 * with FragmentName set to ComingFromSplash and finishes Help. Mode 1 opens MainActivity without
 * extras and finishes. Any other mode does the same as mode 1, but only when Help was not opened
 * from the splash screen.
 */
package app.ui.dialogs;

import android.content.Intent;

import com.video.downloader.quicksave.saver.view.ui.activities.Help;
import com.video.downloader.quicksave.saver.view.ui.activities.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class HelpNavigationAction extends Lambda implements Function0 {
    public final int mode;
    public final Help help;

    @Override
    public Object invoke() {
        switch (mode) {
            case 0:
                navigate();
                return Unit.INSTANCE;
            case 1:
                navigate();
                return Unit.INSTANCE;
            default:
                navigate();
                return Unit.INSTANCE;
        }
    }
    
    public void navigate() {
        switch (this.mode) {
            case 0:
                Help help = this.help;
                Intent fromSplashIntent = new Intent(help, MainActivity.class).putExtra("FragmentName", "ComingFromSplash");
                help.startActivity(fromSplashIntent);
                help.finish();
                return;
            case 1:
                Help help2 = this.help;
                Intent intent = new Intent(help2, MainActivity.class);
                help2.startActivity(intent);
                help2.finish();
                return;
            default:
                Help help3 = this.help;
                // When Help came from the splash screen, this mode does nothing and Help stays
                // open.
                if (!Intrinsics.areEqual(help3.fragmentName, "ComingFromSplash")) {
                    Intent mainIntent = new Intent(help3, MainActivity.class);
                    help3.startActivity(mainIntent);
                    help3.finish();
                }
        }
    }
    
    /**
     * The help activity is both the intent context and the activity that gets finished.
     */
    public HelpNavigationAction(Help help, int mode) {
        super(0);
        this.mode = mode;
        this.help = help;
    }
}
