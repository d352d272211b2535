/*
 * Countdown timer shared by two owners, chosen by kind. For kind 0 the owner is a Splash, whose
 * animateSplash(false) runs when time is up. For any other kind the owner is an
 * InAppPurchaseFragment: its valueText shows the remaining whole seconds and is hidden and reset
 * at the end. Every tick also prints the remaining seconds to standard output.
 */
package app.ui.dialogs;

import android.os.CountDownTimer;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.ContentBindingBase;
import app.downloads.InAppPurchaseFragment;
import app.util.AppState;
import com.video.downloader.quicksave.saver.view.ui.activities.Splash;

public final class SplashCountdown extends CountDownTimer {
    public final int kind;
    public final Object owner;

    public SplashCountdown(long totalDuration, Object holder, int typeId) {
        // The tick interval is 1 ms, so onTick runs as often as the timer's handler allows rather
        // than once per second. The displayed text still changes only when the whole-second count
        // does.
        super(totalDuration, 1L);
        this.kind = typeId;
        this.owner = holder;
    }

    @Override
    public final void onFinish() {
        switch (kind) {
            case 0: {
                Splash splashScreen = (Splash) owner;
                splashScreen.animateSplash(false);
                return;
            }
            default: {
                InAppPurchaseFragment bottomSheet = (InAppPurchaseFragment) owner;
                ContentBindingBase uiBinding = bottomSheet.binding;
                // A null binding in either check falls through to the uninitialized-property
                // exception below.
                if (uiBinding != null) {
                    // 8 is View.GONE. The fragment is then reset: icon fully opaque, not
                    // purchasing, AppState.countdownEnabled cleared.
                    uiBinding.valueText.setVisibility(8);

                    ContentBindingBase secondBinding = bottomSheet.binding;
                    if (secondBinding != null) {
                        secondBinding.fourthIcon.setAlpha(1.0f);
                        bottomSheet.purchasing = false;
                        AppState.countdownEnabled = false;
                        return;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public final void onTick(long remainingMillis) {
        switch (kind) {
            case 0: {
                // Integer division truncates: 4999 ms remaining gives 4, and the last second shows
                // 0.
                long secondsLeft = remainingMillis / 1000;
                String finalMessage = "Time remaining: " + secondsLeft + " seconds";
                System.out.println(finalMessage);
                break;
            }
            default: {
                long secondsLeft = remainingMillis / 1000;
                String finalMessage = "Time remaining: " + secondsLeft + " seconds";
                System.out.println(finalMessage);

                ContentBindingBase bottomSheetBinding = ((InAppPurchaseFragment) owner).binding;
                if (bottomSheetBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Shown as, e.g., "4 s". A null binding throws before this point rather than
                // skipping the update.
                String displayValue = secondsLeft + " s";
                Intrinsics.checkNotNullExpressionValue(displayValue, "StringBuilder().apply(builderAction).toString()");
                bottomSheetBinding.valueText.setText(displayValue);
            }
        }
    }
}
