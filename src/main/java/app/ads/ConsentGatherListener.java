package app.ads;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import app.listeners.ConsentGatheringListener;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentGatherListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentGatheringListener onConsentGatheringCompleteListener;

    public ConsentGatherListener(ConsentGatheringListener consentGatheringListener) {
        this.onConsentGatheringCompleteListener = consentGatheringListener;
    }

    /**
     * Completion is forwarded whatever the result. formError is not inspected, so errors are
     * reported the same way as success.
     */
    public final void onConsentFormDismissed(FormError formError) {
        // Throws if the listener was null at construction.
        Intrinsics.checkNotNullParameter(this.onConsentGatheringCompleteListener, "$onConsentGatheringCompleteListener");
        this.onConsentGatheringCompleteListener.onComplete();
    }
}
