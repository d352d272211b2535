package app.billing;

import com.android.billingclient.api.Purchase;

import g3.a_2;
import g3.b_2;
import g3.h_2;
import g3.p_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import ra.i_2;

import t5.e_2;

import y6.e0_2;

/**
 * The mode selects what c does: 2 acknowledges every non-pending purchase, and any other value
 * acknowledges only purchases of the six configured SKUs.
 */
public final class PurchaseCallbacks implements a_2, p_2 {
    public final BillingManager manager;
    public final int mode;

    /**
     * Only a result code of 0 starts a fresh subscription query.
     */
    @Override
    public final void a(h_2 billingResult) {
        BillingManager billingManager = this.manager;
        e0_2.l(billingManager, "this$0");
        e0_2.l(billingResult, "it");
        if (billingResult.a == 0) {
            billingManager.querySubscriptions();
        }
    }

    /**
     * Acknowledges each completed, not yet acknowledged purchase. A null or empty list, or a
     * nonzero code, falls through to the debug-message read instead.
     */
    public final void b(h_2 billingResult, List list) {
        BillingManager billingManager = this.manager;
        e0_2.l(billingManager, "this$0");
        e0_2.l(billingResult, "p0");
        if (billingResult.a == 0) {
            boolean isEmpty = true;
            if (list != null) {
                isEmpty = ((Collection) list).isEmpty();
            }
            if (!isEmpty) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Purchase purchase = (Purchase) it.next();
                    e0_2.i(purchase);
                    // A missing purchaseState reads as 1, so it is not pending; only state 4
                    // counts as pending.
                    int optInt = purchase.c.optInt("purchaseState", 1);
                    boolean pending = false;
                    if (optInt == 4) {
                        pending = true;
                    }
                    // A missing acknowledged field counts as true, so such a purchase is skipped.
                    if (!pending && !purchase.c.optBoolean("acknowledged", true)) {
                        new e_2(0);
                        JSONObject jSONObject = purchase.c;
                        // "token" takes precedence and "purchaseToken" is the fallback; Android's
                        // JSONObject yields an empty string when neither exists.
                        String optString = jSONObject.optString("token", jSONObject.optString("purchaseToken"));
                        if (optString != null) {
                            s1.a_2 acknowledgeParamsBuilder = new s1.a_2(0);
                            acknowledgeParamsBuilder.j = optString;
                            s1.a_2 acknowledgeParamsBuilder2 = acknowledgeParamsBuilder;
                            // The result of this acknowledgement comes back to a mode 1 instance.
                            PurchaseCallbacks purchaseCallbacks = new PurchaseCallbacks(billingManager, 1);
                            b_2 billingClient = BillingManager.billingClient;
                            if (billingClient != null) {
                                // With no client, nothing is sent and no error is raised.
                                billingClient.a(acknowledgeParamsBuilder2, purchaseCallbacks);
                            }
                        } else {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                    }
                }
                // Returning here means the debug-message read runs only for failed or empty
                // results.
                return;
            }
        }
        try {
            e0_2.k(billingResult.b, "getDebugMessage(...)");
        } catch (Exception e) {
            e.toString();
        }
    }

    public final void c(h_2 billingResult, List purchaseList) {
        int mode = this.mode;
        BillingManager billingManager = this.manager;
        switch (mode) {
            case 2:
                // Acknowledge every purchase that is not pending.
                e0_2.l(billingManager, "this$0");
                e0_2.l(billingResult, "result");
                e0_2.l(purchaseList, "purchasesList");
                if (billingResult.a == 0) {
                    Iterator it = purchaseList.iterator();
                    while (it.hasNext()) {
                        Purchase purchase = (Purchase) it.next();
                        int optInt = purchase.c.optInt("purchaseState", 1);
                        boolean pending = false;
                        if (optInt == 4) {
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
                e0_2.l(billingManager, "this$0");
                e0_2.l(billingResult, "result");
                e0_2.l(purchaseList, "purchasesList");
                if (billingResult.a == 0) {
                    Iterator it = purchaseList.iterator();
                    while (it.hasNext()) {
                        Purchase purchase = (Purchase) it.next();
                        int optInt = purchase.c.optInt("purchaseState", 1);
                        boolean pending = false;
                        if (optInt == 4) {
                            pending = true;
                        }
                        if (!pending) {
                            // Only a string equal to one of the known SKUs leads to
                            // acknowledgement; a single-item form [x] compares as x, so a
                            // multi-item form such as [x, y] matches none.
                            String sku = i_2.V(i_2.V(purchase.a().toString(), "[", ""), "]", "");
                            if (e0_2.a(sku, BillingManager.subSkuOne) || e0_2.a(sku, BillingManager.subSkuTwo) || e0_2.a(sku, BillingManager.subSkuThree) || e0_2.a(sku, BillingManager.subSkuFour) || e0_2.a(sku, BillingManager.subSkuFive) || e0_2.a(sku, BillingManager.inAppSku)) {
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
