package app.billing;

import a0.t_2;

import com.google.android.gms.internal.play_billing.zzco;

import g3.b_2;
import g3.h_2;
import g3.q_2;
import g3.r_2;
import g3.s_2;

import java.util.List;

import ta.w_2;

import y6.e0_2;

/**
 * After a successful connection, this handles existing purchases first and then requests product
 * details for the in-app SKU and the subscription SKUs.
 */
public final class BillingSetupCallback {
    public final BillingManager manager;

    public final void onBillingSetupFinished(h_2 billingResult) {
        e0_2.l(billingResult, "p0");
        if (billingResult.a == 0) {
            BillingManager billingManager = this.manager;
            // connected is static, so it becomes true for every BillingManager.
            BillingManager.connected = true;
            billingManager.getClass();
            // Existing in-app purchases go to a mode 3 callback, which takes the default branch of
            // c, so only purchases of known SKUs are acknowledged.
            if (!BillingManager.subsQueried) {
                s1.a_2 acknowledgeParamsBuilder = new s1.a_2(0);
                acknowledgeParamsBuilder.j = "inapp";
                s1.a_2 acknowledgeParamsBuilder2 = acknowledgeParamsBuilder;
                PurchaseCallbacks purchaseCallbacks = new PurchaseCallbacks(billingManager, 3);
                b_2 billingClient = BillingManager.billingClient;
                if (billingClient != null) {
                    billingClient.e(new s_2(acknowledgeParamsBuilder2), purchaseCallbacks);
                }
            }
            // This runs whether or not the in-app query ran; querySubscriptions has its own
            // subsQueried guard.
            billingManager.querySubscriptions();
            r_2 product = null;
            // Without an in-app SKU, product stays null.
            if (BillingManager.inAppSku != null) {
                q_2 builder = new q_2();
                String str = BillingManager.inAppSku;
                builder.a = str;
                builder.b = "inapp";
                product = builder.a();
            }
            List inAppProducts = w_2.K(product);
            t_2 productListBuilder = new t_2((a0.s_2) null);
            productListBuilder.n(inAppProducts);
            // If the builder holds no product list, the request fails here with
            // IllegalArgumentException before reaching the client.
            if ((zzco) productListBuilder.k == null) {
                throw new IllegalArgumentException("Product list must be set to a non empty list.");
            }
            e.a_2 inAppParams = new e.a_2(productListBuilder);
            b_2 billingClient2 = BillingManager.billingClient;
            if (billingClient2 != null) {
                billingClient2.d(inAppParams, new ProductDetailsCallback(inAppProducts, billingManager, 0));
            }
            // There is one slot per subscription SKU field, in order one to five; an unset SKU
            // leaves its slot null.
            r_2[] subProducts = new r_2[5];
            String subSkuOne = BillingManager.subSkuOne;
            if (subSkuOne != null) {
                q_2 subBuilder = new q_2();
                subBuilder.a = subSkuOne;
                subBuilder.b = "subs";
                subProducts[0] = subBuilder.a();
            } else {
                subProducts[0] = null;
            }
            String subSkuTwo = BillingManager.subSkuTwo;
            if (subSkuTwo != null) {
                q_2 subBuilder = new q_2();
                subBuilder.a = subSkuTwo;
                subBuilder.b = "subs";
                subProducts[1] = subBuilder.a();
            } else {
                subProducts[1] = null;
            }
            String subSkuThree = BillingManager.subSkuThree;
            if (subSkuThree != null) {
                q_2 subBuilder = new q_2();
                subBuilder.a = subSkuThree;
                subBuilder.b = "subs";
                subProducts[2] = subBuilder.a();
            } else {
                subProducts[2] = null;
            }
            String subSkuFour = BillingManager.subSkuFour;
            if (subSkuFour != null) {
                q_2 subBuilder = new q_2();
                subBuilder.a = subSkuFour;
                subBuilder.b = "subs";
                subProducts[3] = subBuilder.a();
            } else {
                subProducts[3] = null;
            }
            String subSkuFive = BillingManager.subSkuFive;
            if (subSkuFive != null) {
                q_2 subBuilder = new q_2();
                subBuilder.a = subSkuFive;
                subBuilder.b = "subs";
                subProducts[4] = subBuilder.a();
            } else {
                subProducts[4] = null;
            }
            List subProductList = w_2.L(subProducts);
            t_2 productListBuilder2 = new t_2((a0.s_2) null);
            productListBuilder2.n(subProductList);
            if ((zzco) productListBuilder2.k == null) {
                throw new IllegalArgumentException("Product list must be set to a non empty list.");
            }
            e.a_2 subsParams = new e.a_2(productListBuilder2);
            b_2 billingClient3 = BillingManager.billingClient;
            if (billingClient3 != null) {
                // The mode 1 callback matches details by SKU string, not by slot position.
                billingClient3.d(subsParams, new ProductDetailsCallback(subProductList, billingManager, 1));
            }
        } else {
            // A nonzero setup result leaves connected unchanged and sends no queries.
            this.manager.getClass();
        }
    }

    public BillingSetupCallback(BillingManager billingManager) {
        this.manager = billingManager;
    }
}
