/*
 * Ends the splash screen's consent step. On completion it checks the splash's consent information
 * and, only if ads may be requested, starts the app-open ad load with the splash passed in. The
 * failure callback casts owner to another ConsentGatheringListener and calls its onComplete, so a
 * failed update ends on the same path as a success.
 */
package app.listeners;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.video.downloader.quicksave.saver.App;
import com.video.downloader.quicksave.saver.view.ui.activities.Splash;

/**
 * Consent-gathering listeners of the splash screen. Kind 22 is told that consent gathering is
 * over; kind 21 is the failure listener of the consent info update and hands on to the kind 22
 * listener it wraps, so both outcomes end the same way.
 */
public final class ConsentGatheringListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final Object owner;
    public final int kind;

    public ConsentGatheringListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Once ads may be requested, the app-open ad starts loading.
     */
    public final void onComplete() {
        Splash splash = (Splash) this.owner;
        if (splash.consentManager.consentInformation.canRequestAds()) {
            App.appOpenAdManager.loadAd(splash);
        }
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        ((ConsentGatheringListener) this.owner).onComplete();
    }
}
