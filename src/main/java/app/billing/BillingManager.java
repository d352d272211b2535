package app.billing;

import a0.s_2;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.ads3.MultiTaskHandler;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzbe;
import com.google.android.gms.internal.play_billing.zzco;

import g3.b_2;
import g3.c0_2;
import g3.f_2;
import g3.h_2;
import g3.m_2;
import g3.n_2;

import i.i_2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import t5.e_2;

import ta.w_2;

import y6.e0_2;

/**
 * The client, SKUs, cached details and flags are static, so all instances share them and the last
 * write wins.
 */
public final class BillingManager {
    public static b_2 billingClient;
    public static boolean connected;
    public static n_2 firstSubDetails;
    public static String inAppSku;
    public static n_2 secondSubDetails;
    public static boolean subsQueried;
    public static String subSkuFive;
    public static String subSkuFour;
    public static String subSkuOne;
    public static String subSkuThree;
    public static String subSkuTwo;
    public static n_2 thirdSubDetails;
    public final PurchaseCallbacks purchaseCallbacks = new PurchaseCallbacks(this, 0);
    public final BillingSetupCallback setupCallbacks = new BillingSetupCallback(this);

    /**
     * Starts a purchase for the given details; a launch result other than 0, or no client, shows a
     * short toast instead.
     */
    public static void launchBillingFlow(FragmentActivity fragmentActivity, n_2 productDetails) {
        e0_2.l(productDetails, "productDetails");
        ArrayList offerDetailsList = productDetails.h;
        if (offerDetailsList != null) {
            offerDetailsList.isEmpty();
        }
        Integer num = null;
        g3.d_2 productDetailsParams;
        if (offerDetailsList != null) {
            // Only the first offer is used.
            m_2 subscriptionOfferDetails = (m_2) offerDetailsList.get(0);
            if (subscriptionOfferDetails != null) {
                i_2 paramsBuilder = new i_2((s_2) null);
                paramsBuilder.k_3 = productDetails;
                if (productDetails.a() != null) {
                    productDetails.a().getClass();
                    String defaultOfferToken = productDetails.a().a;
                    if (defaultOfferToken != null) {
                        paramsBuilder.l = defaultOfferToken;
                    }
                }
                String offerToken = subscriptionOfferDetails.a;
                // An empty offer token is rejected before the params are built.
                if (TextUtils.isEmpty(offerToken)) {
                    throw new IllegalArgumentException("offerToken can not be empty");
                }
                // This replaces any default offer token chosen above.
                paramsBuilder.l = offerToken;
                zzbe.zzc((n_2) paramsBuilder.k_3, "ProductDetails is required for constructing ProductDetailsParams.");
                if (((n_2) paramsBuilder.k_3).h != null) {
                    zzbe.zzc((String) paramsBuilder.l,
                            "offerToken is required for constructing ProductDetailsParams for subscriptions.");
                }
                productDetailsParams = new g3.d_2(paramsBuilder);
            } else {
                productDetailsParams = null;
            }
        } else {
            // Details without offer details produce no params; if the params list then ends up
            // empty, the check below throws.
            productDetailsParams = null;
        }
        List paramsList = w_2.K(productDetailsParams);
        ArrayList paramsCopy = new ArrayList<>(paramsList);
        boolean hasParams = !paramsCopy.isEmpty();
        if (!hasParams) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        paramsCopy.forEach(new c0_2());
        f_2 flowParams = new f_2();
        // This is set only when the first product's details carry a non-empty packageName.
        flowParams.a = hasParams && !((g3.d_2) paramsCopy.get(0)).a.b.optString("packageName").isEmpty();
        flowParams.b = null;
        flowParams.c = null;
        int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
        boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
        if (hasOldPurchase != 0 && hasExternalTransactionId) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        z.c_2 updateParams = new z.c_2();
        updateParams.l = null;
        updateParams.k = 0;
        updateParams.m = null;
        flowParams.d = updateParams;
        flowParams.f = new ArrayList<>();
        flowParams.g = false;
        flowParams.e = zzco.zzk(paramsCopy);
        b_2 billingClient2 = billingClient;
        if (billingClient2 != null) {
            h_2 billingResult = billingClient2.c(fragmentActivity, flowParams);
            if (billingResult != null) {
                num = billingResult.a;
            }
        }
        // No client, no result, or a nonzero code all count as failure; code 3 gets the "Billing
        // Unavailable!!" message.
        if (num == null || num.intValue() != 0) {
            showToast(fragmentActivity, (num != null && num.intValue() == 3) ? "Billing Unavailable!!" : "Something Went Wrong!");
        }
    }

    public static void showToast(FragmentActivity fragmentActivity, String str) {
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(fragmentActivity, str, 0).show();
    }

    /**
     * Queries owned subscriptions with a mode 2 callback, which acknowledges every non-pending
     * one. It does nothing once subsQueried is true or while there is no client.
     */
    public final void querySubscriptions() {
        if (!subsQueried) {
            s1.a_2 acknowledgeParamsBuilder = new s1.a_2(0);
            acknowledgeParamsBuilder.j = "subs";
            s1.a_2 acknowledgeParamsBuilder2 = acknowledgeParamsBuilder;
            PurchaseCallbacks purchaseCallbacks = new PurchaseCallbacks(this, 2);
            b_2 billingClient2 = billingClient;
            if (billingClient2 != null) {
                billingClient2.e(new g3.s_2(acknowledgeParamsBuilder2), purchaseCallbacks);
            }
        }
    }

    public final void acknowledgePurchase(Purchase purchase) {
        new e_2(0);
        JSONObject jSONObject = purchase.c;
        // "token" takes precedence over "purchaseToken", the same as in PurchaseCallbacks.
        String optString = jSONObject.optString("token", jSONObject.optString("purchaseToken"));
        if (optString != null) {
            s1.a_2 acknowledgeParamsBuilder = new s1.a_2(0);
            acknowledgeParamsBuilder.j = optString;
            s1.a_2 acknowledgeParamsBuilder2 = acknowledgeParamsBuilder;
            // MultiTaskHandler is passed as the listener for this acknowledgement.
            MultiTaskHandler multiTaskHandler = new MultiTaskHandler(10, purchase, this);
            b_2 billingClient2 = billingClient;
            if (billingClient2 != null) {
                // Without a client the call is skipped and no error surfaces.
                billingClient2.a(acknowledgeParamsBuilder2, multiTaskHandler);
                return;
            }
            return;
        }
        throw new IllegalArgumentException("Purchase token must be set");
    }
}
