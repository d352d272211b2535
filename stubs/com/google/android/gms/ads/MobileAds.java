/*
 * Stand-in for the Google Mobile Ads SDK (AdMob): initialising reaches no ad server; the stand-in's loads work
 * with or without it.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
