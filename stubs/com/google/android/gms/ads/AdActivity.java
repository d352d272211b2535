/*
 * Stand-in for the Google Mobile Ads SDK (AdMob): the activity full-screen ads run in. The
 * stand-in shows full-screen ads without starting it; it exists for the app's instanceof checks.
 */
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
