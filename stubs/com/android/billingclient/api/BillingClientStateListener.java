/*
 * Stand-in for the Google Play Billing Library: hears the end of a connection attempt.
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
