/*
 * Stand-in for the Google Play Billing Library: hears the purchases a purchase flow (or a recorded test purchase) brings.
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
