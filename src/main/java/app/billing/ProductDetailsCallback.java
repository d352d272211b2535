package app.billing;

import g3.h_2;
import g3.n_2;
import g3.o;

import java.util.Iterator;
import java.util.List;

import y6.e0_2;

/**
 * Mode 0 handles the in-app detail query and any other mode handles the subscription query;
 * productList is the list that query was built from.
 */
public final class ProductDetailsCallback implements o {
    public final BillingManager manager;
    public final int mode;
    public final List productList;

    @Override
    public final void a(h_2 billingResult, List list) {
        int mode = this.mode;
        BillingManager billingManager = this.manager;
        List productList = this.productList;
        switch (mode) {
            case 0:
                e0_2.l(productList, "$productList");
                e0_2.l(billingManager, "this$0");
                e0_2.l(billingResult, "<anonymous parameter 0>");
                e0_2.l(list, "p1");
                try {
                    if (!list.isEmpty() && !productList.isEmpty()) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            n_2 productDetails = (n_2) it.next();
                            e0_2.a(productDetails.c, BillingManager.inAppSku);
                        }
                    }
                } catch (Exception e) {
                    e.toString();
                }
                return;
            default:
                e0_2.l(productList, "$productList");
                e0_2.l(billingManager, "this$0");
                e0_2.l(billingResult, "<anonymous parameter 0>");
                e0_2.l(list, "p1");
                // Exceptions are swallowed, so a failure part way through keeps whatever slots
                // were already assigned.
                try {
                    if (!list.isEmpty()) {
                        // An empty result list leaves the cached details untouched; only an empty
                        // request list clears all three.
                        if (!productList.isEmpty()) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                n_2 productDetails = (n_2) it.next();
                                String str = productDetails.c;
                                if (e0_2.a(str, BillingManager.subSkuOne)) {
                                    BillingManager.firstSubDetails = productDetails;
                                } else if (e0_2.a(str, BillingManager.subSkuTwo)) {
                                    BillingManager.secondSubDetails = productDetails;
                                } else if (!e0_2.a(str, BillingManager.subSkuThree) && !e0_2.a(str, BillingManager.subSkuFour) && e0_2.a(str, BillingManager.subSkuFive)) {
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
        this.mode = i;
        this.productList = list;
        this.manager = billingManager;
    }
}
