/*
 * Serves as three billing listeners, with a mode number: 0 is the listener held by BillingManager,
 * 1 is made for acknowledgements from onPurchasesUpdated, 2 for the subscription query and 3 for
 * the in-app query. New purchases arrive in onPurchasesUpdated and query results in
 * onQueryPurchasesResponse; both end by acknowledging eligible purchases. A successful
 * acknowledgement reported here runs querySubscriptions, which reads owned subscriptions again.
 */
package app.billing;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseCallbacks implements AcknowledgePurchaseResponseListener, PurchasesUpdatedListener, PurchasesResponseListener {
    public final BillingManager manager;
    /**
     * Read only by onQueryPurchasesResponse: 2 selects the acknowledge-all branch, every other
     * value the known-product branch.
     */
    public final int mode;

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        BillingManager billingManager = this.manager;
        Intrinsics.checkNotNullParameter(billingManager, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "it");
        if (billingResult.getResponseCode() == 0) {
            billingManager.querySubscriptions();
        }
    }

    /**
     * On code 0 with a non-empty list, each purchase that is neither pending nor already
     * acknowledged is acknowledged with a mode 1 callback, so its success comes back to
     * onAcknowledgePurchaseResponse. A null or empty list, or any non-zero code, falls through to
     * the debug-message step.
     */
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        BillingManager billingManager = this.manager;
        Intrinsics.checkNotNullParameter(billingManager, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "p0");
        if (billingResult.getResponseCode() == 0) {
            boolean isEmpty = true;
            if (list != null) {
                isEmpty = ((Collection) list).isEmpty();
            }
            if (!isEmpty) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Purchase purchase = (Purchase) it.next();
                    // A null element throws here and the rest of the list is not processed.
                    Intrinsics.checkNotNull(purchase);
                    int optInt = purchase.getPurchaseState();
                    boolean pending = false;
                    if (optInt == Purchase.PurchaseState.PENDING) {
                        pending = true;
                    }
                    if (!pending && !purchase.isAcknowledged()) {
                        AcknowledgePurchaseParams.Builder acknowledgeParamsBuilder = AcknowledgePurchaseParams.newBuilder();
                        String optString = purchase.getPurchaseToken();
                        if (optString != null) {
                            acknowledgeParamsBuilder.setPurchaseToken(optString);
                            AcknowledgePurchaseParams acknowledgeParamsBuilder2 = acknowledgeParamsBuilder.build();
                            PurchaseCallbacks purchaseCallbacks = new PurchaseCallbacks(billingManager, 1);
                            BillingClient billingClient = BillingManager.billingClient;
                            if (billingClient != null) {
                                billingClient.acknowledgePurchase(acknowledgeParamsBuilder2, purchaseCallbacks);
                            }
                        } else {
                            // A missing token throws out of the listener, so later purchases in
                            // the list are not acknowledged.
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                    }
                }
                // Returning here skips the debug-message step kept for failed or empty results.
                return;
            }
        }
        try {
            // Only reads the debug message; any exception is caught and discarded.
            Intrinsics.checkNotNullExpressionValue(billingResult.getDebugMessage(), "getDebugMessage(...)");
        } catch (Exception e) {
            e.toString();
        }
    }

    public final void onQueryPurchasesResponse(BillingResult billingResult, List purchaseList) {
        int mode = this.mode;
        BillingManager billingManager = this.manager;
        switch (mode) {
            case 2:
                // Acknowledge every purchase that is not pending.
                Intrinsics.checkNotNullParameter(billingManager, "this$0");
                Intrinsics.checkNotNullParameter(billingResult, "result");
                Intrinsics.checkNotNullParameter(purchaseList, "purchasesList");
                // A non-zero code leaves the list unread.
                if (billingResult.getResponseCode() == 0) {
                    Iterator it = purchaseList.iterator();
                    while (it.hasNext()) {
                        Purchase purchase = (Purchase) it.next();
                        int optInt = purchase.getPurchaseState();
                        boolean pending = false;
                        if (optInt == Purchase.PurchaseState.PENDING) {
                            pending = true;
                        }
                        if (!pending) {
                            billingManager.acknowledgePurchase(purchase);
                        }
                    }
                }
                return;
            default:
                // Acknowledge non-pending purchases of the known products only.
                Intrinsics.checkNotNullParameter(billingManager, "this$0");
                Intrinsics.checkNotNullParameter(billingResult, "result");
                Intrinsics.checkNotNullParameter(purchaseList, "purchasesList");
                if (billingResult.getResponseCode() == 0) {
                    Iterator it = purchaseList.iterator();
                    while (it.hasNext()) {
                        Purchase purchase = (Purchase) it.next();
                        int optInt = purchase.getPurchaseState();
                        boolean pending = false;
                        if (optInt == Purchase.PurchaseState.PENDING) {
                            pending = true;
                        }
                        if (!pending) {
                            // getProducts() is a list, so its text form is stripped of brackets: a
                            // purchase of "gold" gives "gold", while one covering "gold" and
                            // "silver" gives "gold, silver", which equals no single configured id
                            // and is not acknowledged.
                            String sku = StringsKt.replace(StringsKt.replace(purchase.getProducts().toString(), "[", "", false), "]", "", false);
                            // Unset ids are null and never equal the non-null sku string.
                            if (Intrinsics.areEqual(sku, BillingManager.subSkuOne) || Intrinsics.areEqual(sku, BillingManager.subSkuTwo) || Intrinsics.areEqual(sku, BillingManager.subSkuThree) || Intrinsics.areEqual(sku, BillingManager.subSkuFour) || Intrinsics.areEqual(sku, BillingManager.subSkuFive) || Intrinsics.areEqual(sku, BillingManager.inAppSku)) {
                                billingManager.acknowledgePurchase(purchase);
                            }
                        }
                    }
                }
                return;
        }
    }

    public PurchaseCallbacks(BillingManager billingManager, int i) {
        this.mode = i;
        this.manager = billingManager;
    }
}
