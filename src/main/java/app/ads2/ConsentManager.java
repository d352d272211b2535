package app.ads2;

import android.content.Context;

import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzj;

import support.ConsentInfo;
import checks.Checks;

public final class ConsentManager {
    public static final ConsentInfo LOG_TAG = new ConsentInfo(23, 0);
    public static volatile ConsentManager instance;
    public final zzj consentInformation;

    /**
     * Fetches the consent information once per instance. The check fails early if the SDK returns
     * null.
     */
    public ConsentManager(Context context) {
        zzj instance = zza.zza(context).zzb();
        Checks.checkNotNullExpressionValue(instance, "getConsentInformation(...)");
        this.consentInformation = instance;
    }
}
