/*
 * Stand-in for the Google Mobile Ads SDK (AdMob): marks an adapter class that takes network extras.
 */
package com.google.android.gms.ads.mediation;

public interface MediationExtrasReceiver {
}
