/*
 * Stand-in for the Google Mobile Ads SDK (AdMob): the AdMob adapter class, the key of AdMob's own
 * network extras in an AdRequest.
 */
package com.google.ads.mediation.admob;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

public final class AdMobAdapter implements MediationExtrasReceiver {
}
