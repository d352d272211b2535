/*
 * Receives product details responses for the queries started in BillingSetupCallback; mode 0
 * handles the in-app request and any other mode the subscription request. The subscription branch
 * matches each returned product id against the configured ids and caches the match in
 * BillingManager's static detail slots. Exceptions inside the matching code are caught and
 * discarded.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailsCallback implements ProductDetailsResponseListener {
    public final BillingManager manager;
    public final int mode;
    /**
     * The products that were requested; an empty request list makes the subscription branch clear
     * the slots instead of filling them.
     */
    public final List productList;

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List list) {
        int mode = this.mode;
        BillingManager billingManager = this.manager;
        List productList = this.productList;
        switch (mode) {
            case 0:
                // Null arguments throw here, before the try block, so they are not caught below.
                Intrinsics.checkNotNullParameter(productList, "$productList");
                Intrinsics.checkNotNullParameter(billingManager, "this$0");
                Intrinsics.checkNotNullParameter(billingResult, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(list, "p1");
                try {
                    // Each returned id is compared with inAppSku; this branch stores nothing.
                    if (!list.isEmpty() && !productList.isEmpty()) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            ProductDetails productDetails = (ProductDetails) it.next();
                            Intrinsics.areEqual(productDetails.getProductId(), BillingManager.inAppSku);
                        }
                    }
                } catch (Exception e) {
                    e.toString();
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(productList, "$productList");
                Intrinsics.checkNotNullParameter(billingManager, "this$0");
                Intrinsics.checkNotNullParameter(billingResult, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(list, "p1");
                try {
                    if (!list.isEmpty()) {
                        // Results arriving for an empty request list clear all three cached slots.
                        if (!productList.isEmpty()) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                ProductDetails productDetails = (ProductDetails) it.next();
                                String str = productDetails.getProductId();
                                // Order decides: an id equal to subSkuOne lands in the first slot
                                // even if it equals another id too. Ids equal to subSkuThree or
                                // subSkuFour are not stored, and subSkuFive reaches the third slot
                                // only when it differs from both. Example: with ids a to e for One
                                // to Five, details for e go to thirdSubDetails and those for c are
                                // dropped.
                                if (Intrinsics.areEqual(str, BillingManager.subSkuOne)) {
                                    BillingManager.firstSubDetails = productDetails;
                                } else if (Intrinsics.areEqual(str, BillingManager.subSkuTwo)) {
                                    BillingManager.secondSubDetails = productDetails;
                                } else if (!Intrinsics.areEqual(str, BillingManager.subSkuThree) && !Intrinsics.areEqual(str, BillingManager.subSkuFour) && Intrinsics.areEqual(str, BillingManager.subSkuFive)) {
                                    BillingManager.thirdSubDetails = productDetails;
                                }
                            }
                        } else {
                            BillingManager.firstSubDetails = null;
                            BillingManager.secondSubDetails = null;
                            BillingManager.thirdSubDetails = null;
                        }
                    }
                } catch (Exception e) {
                    e.toString();
                }
                return;
        }
    }

    public ProductDetailsCallback(List list, BillingManager billingManager, int i) {
        // 0 selects the in-app branch; any other value the subscription branch.
        this.mode = i;
        this.productList = list;
        this.manager = billingManager;
    }
}
