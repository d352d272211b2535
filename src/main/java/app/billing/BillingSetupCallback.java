/*
 * Reacts to the billing client's connection result. On response code 0 it marks billing connected,
 * then starts four asynchronous requests one after another without waiting: owned in-app purchases
 * (filtered by configured ids), owned subscriptions via querySubscriptions, in-app product details
 * for inAppSku, and subscription details for the five subscription ids. Each request carries a
 * callback whose mode number selects how its result is handled. Any other setup result changes no
 * state and retries nothing.
 */
package app.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class BillingSetupCallback implements BillingClientStateListener {
    /**
     * The manager whose static state these requests fill and whose methods the callbacks call.
     */
    public final BillingManager manager;

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "p0");
        // 0 is BillingResponseCode.OK.
        if (billingResult.getResponseCode() == 0) {
            BillingManager billingManager = this.manager;
            BillingManager.connected = true;
            billingManager.getClass();
            // Owned in-app purchases go to PurchaseCallbacks mode 3, which takes its default
            // branch and acknowledges only non-pending purchases whose product equals a configured
            // id.
            if (!BillingManager.subsQueried) {
                QueryPurchasesParams.Builder acknowledgeParamsBuilder = QueryPurchasesParams.newBuilder();
                acknowledgeParamsBuilder.setProductType("inapp");
                QueryPurchasesParams.Builder acknowledgeParamsBuilder2 = acknowledgeParamsBuilder;
                PurchaseCallbacks purchaseCallbacks = new PurchaseCallbacks(billingManager, 3);
                BillingClient billingClient = BillingManager.billingClient;
                if (billingClient != null) {
                    billingClient.queryPurchasesAsync(acknowledgeParamsBuilder2.build(), purchaseCallbacks);
                }
            }
            // querySubscriptions checks the same subsQueried flag, so both purchase queries are
            // skipped together once it is set.
            billingManager.querySubscriptions();
            QueryProductDetailsParams.Product product = null;
            // With no inAppSku, product stays null and the request list below is empty.
            if (BillingManager.inAppSku != null) {
                QueryProductDetailsParams.Product.Builder builder = QueryProductDetailsParams.Product.newBuilder();
                String str = BillingManager.inAppSku;
                builder.setProductId(str);
                builder.setProductType("inapp");
                product = builder.build();
            }
            // listOfNotNull turns the single optional product into a list of zero or one entries.
            List inAppProducts = CollectionsKt.listOfNotNull(product);
            QueryProductDetailsParams.Builder productListBuilder = QueryProductDetailsParams.newBuilder();
            productListBuilder.setProductList(inAppProducts);
            if (inAppProducts == null) {
                throw new IllegalArgumentException("Product list must be set to a non empty list.");
            }
            QueryProductDetailsParams inAppParams = productListBuilder.build();
            BillingClient billingClient2 = BillingManager.billingClient;
            if (billingClient2 != null) {
                // Mode 0 routes the response to the in-app branch of ProductDetailsCallback; the
                // request list travels with it so the callback can see what was asked for.
                billingClient2.queryProductDetailsAsync(inAppParams, new ProductDetailsCallback(inAppProducts, billingManager, 0));
            }
            // One slot per subscription id, in order One to Five; an unset id leaves its slot
            // null.
            QueryProductDetailsParams.Product[] subProducts = new QueryProductDetailsParams.Product[5];
            String subSkuOne = BillingManager.subSkuOne;
            if (subSkuOne != null) {
                QueryProductDetailsParams.Product.Builder subBuilder = QueryProductDetailsParams.Product.newBuilder();
                subBuilder.setProductId(subSkuOne);
                subBuilder.setProductType("subs");
                subProducts[0] = subBuilder.build();
            } else {
                subProducts[0] = null;
            }
            String subSkuTwo = BillingManager.subSkuTwo;
            if (subSkuTwo != null) {
                QueryProductDetailsParams.Product.Builder subBuilder = QueryProductDetailsParams.Product.newBuilder();
                subBuilder.setProductId(subSkuTwo);
                subBuilder.setProductType("subs");
                subProducts[1] = subBuilder.build();
            } else {
                subProducts[1] = null;
            }
            String subSkuThree = BillingManager.subSkuThree;
            if (subSkuThree != null) {
                QueryProductDetailsParams.Product.Builder subBuilder = QueryProductDetailsParams.Product.newBuilder();
                subBuilder.setProductId(subSkuThree);
                subBuilder.setProductType("subs");
                subProducts[2] = subBuilder.build();
            } else {
                subProducts[2] = null;
            }
            String subSkuFour = BillingManager.subSkuFour;
            if (subSkuFour != null) {
                QueryProductDetailsParams.Product.Builder subBuilder = QueryProductDetailsParams.Product.newBuilder();
                subBuilder.setProductId(subSkuFour);
                subBuilder.setProductType("subs");
                subProducts[3] = subBuilder.build();
            } else {
                subProducts[3] = null;
            }
            String subSkuFive = BillingManager.subSkuFive;
            if (subSkuFive != null) {
                QueryProductDetailsParams.Product.Builder subBuilder = QueryProductDetailsParams.Product.newBuilder();
                subBuilder.setProductId(subSkuFive);
                subBuilder.setProductType("subs");
                subProducts[4] = subBuilder.build();
            } else {
                subProducts[4] = null;
            }
            // listOfNotNull keeps the order and drops empty slots; with only subSkuOne and
            // subSkuFour set, the list holds those two products in that order.
            List subProductList = CollectionsKt.listOfNotNull(subProducts);
            QueryProductDetailsParams.Builder productListBuilder2 = QueryProductDetailsParams.newBuilder();
            productListBuilder2.setProductList(subProductList);
            if (subProductList == null) {
                throw new IllegalArgumentException("Product list must be set to a non empty list.");
            }
            QueryProductDetailsParams subsParams = productListBuilder2.build();
            BillingClient billingClient3 = BillingManager.billingClient;
            if (billingClient3 != null) {
                // Any mode but 0 takes the subscription branch, which stores returned details in
                // BillingManager's first, second and third slots.
                billingClient3.queryProductDetailsAsync(subsParams, new ProductDetailsCallback(subProductList, billingManager, 1));
            }
        } else {
            // A failed setup only touches the manager reference; connected keeps whatever value it
            // had.
            this.manager.getClass();
        }
    }

    /**
     * A lost connection only marks billing as not connected.
     */
    @Override
    public final void onBillingServiceDisconnected() {
        BillingManager.connected = false;
    }

    public BillingSetupCallback(BillingManager billingManager) {
        this.manager = billingManager;
    }
}
