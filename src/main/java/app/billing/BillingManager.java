/*
 * Keeps the app's Play Billing state in static fields shared by every instance and by the callback
 * classes: the client, a connection flag, the configured product ids, and up to three cached
 * subscription ProductDetails. launchBillingFlow turns one ProductDetails into purchase parameters
 * and starts checkout, showing a toast when the result is not OK. querySubscriptions asks for
 * owned subscriptions and hands them to a PurchaseCallbacks in mode 2, which passes non-pending
 * ones back to acknowledgePurchase. Each client call is skipped silently while billingClient is
 * null.
 */
package app.billing;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.callback.MultiTaskHandler;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class BillingManager {
    /**
     * Static and shared; each method reads it fresh and sends nothing when it is still null.
     */
    public static BillingClient billingClient;
    /**
     * Set true by BillingSetupCallback after a successful setup and false on disconnect.
     */
    public static boolean connected;
    /**
     * Filled by ProductDetailsCallback from the subscription details query: first for subSkuOne,
     * second for subSkuTwo, third for subSkuFive.
     */
    public static ProductDetails firstSubDetails;
    public static String inAppSku;
    public static ProductDetails secondSubDetails;
    /**
     * While true, both querySubscriptions and the in-app purchase query in BillingSetupCallback
     * are skipped.
     */
    public static boolean subsQueried;
    public static String subSkuFive;
    public static String subSkuFour;
    public static String subSkuOne;
    public static String subSkuThree;
    public static String subSkuTwo;
    public static ProductDetails thirdSubDetails;
    /**
     * Mode 0 selects the known-product branch of onQueryPurchasesResponse; the other two listener
     * methods ignore the mode.
     */
    public final PurchaseCallbacks purchaseCallbacks = new PurchaseCallbacks(this, 0);
    public final BillingSetupCallback setupCallbacks = new BillingSetupCallback(this);

    /**
     * Builds the flow from the first subscription offer only; details without subscription offers
     * yield no params and end in the IllegalArgumentException below, and an empty offer list makes
     * get(0) throw.
     */
    public static void launchBillingFlow(FragmentActivity fragmentActivity, ProductDetails productDetails) {
        Intrinsics.checkNotNullParameter(productDetails, "productDetails");
        List offerDetailsList = productDetails.getSubscriptionOfferDetails();
        if (offerDetailsList != null) {
            offerDetailsList.isEmpty();
        }
        Integer num = null;
        BillingFlowParams.ProductDetailsParams productDetailsParams;
        if (offerDetailsList != null) {
            ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails = (ProductDetails.SubscriptionOfferDetails) offerDetailsList.get(0);
            if (subscriptionOfferDetails != null) {
                BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                paramsBuilder.setProductDetails(productDetails);
                // A one-time offer token is set first, but the subscription offer token set below
                // replaces it, so the flow always uses the subscription token.
                if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                    productDetails.getOneTimePurchaseOfferDetails().getClass();
                    String defaultOfferToken = productDetails.getOneTimePurchaseOfferDetails().getOfferToken();
                    if (defaultOfferToken != null) {
                        paramsBuilder.setOfferToken(defaultOfferToken);
                    }
                }
                String offerToken = subscriptionOfferDetails.getOfferToken();
                // A null or empty token throws before the params are built.
                if (TextUtils.isEmpty(offerToken)) {
                    throw new IllegalArgumentException("offerToken can not be empty");
                }
                paramsBuilder.setOfferToken(offerToken);
                Objects.requireNonNull(productDetails, "ProductDetails is required for constructing ProductDetailsParams.");
                if (productDetails.getSubscriptionOfferDetails() != null) {
                    Objects.requireNonNull(offerToken,
                            "offerToken is required for constructing ProductDetailsParams for subscriptions.");
                }
                productDetailsParams = paramsBuilder.build();
            } else {
                productDetailsParams = null;
            }
        } else {
            productDetailsParams = null;
        }
        // listOfNotNull drops a null params object, so the list is empty exactly when no
        // subscription offer was used.
        List paramsList = CollectionsKt.listOfNotNull(productDetailsParams);
        ArrayList paramsCopy = new ArrayList<>(paramsList);
        boolean hasParams = !paramsCopy.isEmpty();
        if (!hasParams) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        paramsCopy.forEach(Objects::requireNonNull);
        int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
        boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
        if (hasOldPurchase != 0 && hasExternalTransactionId) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        // paramsCopy holds the single params object built above.
        BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(paramsCopy).build();
        BillingClient billingClient2 = billingClient;
        if (billingClient2 != null) {
            // The returned result only says whether the flow could start; the purchase itself is
            // reported later, not here.
            BillingResult billingResult = billingClient2.launchBillingFlow(fragmentActivity, flowParams);
            if (billingResult != null) {
                num = billingResult.getResponseCode();
            }
        }
        // Code 0 is OK; any other code, or a null client where num stays null, shows a toast, with
        // code 3 (billing unavailable) getting its own text. Example: client null, num null,
        // message "Something Went Wrong!".
        if (num == null || num.intValue() != 0) {
            showToast(fragmentActivity, (num != null && num.intValue() == 3) ? "Billing Unavailable!!" : "Something Went Wrong!");
        }
    }

    public static void showToast(FragmentActivity fragmentActivity, String str) {
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(fragmentActivity, str, 0).show();
    }

    /**
     * Asks for owned subscriptions; the mode 2 callback acknowledges every non-pending one through
     * acknowledgePurchase. PurchaseCallbacks calls this again after each successful
     * acknowledgement it receives.
     */
    public final void querySubscriptions() {
        if (!subsQueried) {
            QueryPurchasesParams.Builder acknowledgeParamsBuilder = QueryPurchasesParams.newBuilder();
            acknowledgeParamsBuilder.setProductType("subs");
            QueryPurchasesParams.Builder acknowledgeParamsBuilder2 = acknowledgeParamsBuilder;
            PurchaseCallbacks purchaseCallbacks = new PurchaseCallbacks(this, 2);
            BillingClient billingClient2 = billingClient;
            if (billingClient2 != null) {
                billingClient2.queryPurchasesAsync(acknowledgeParamsBuilder2.build(), purchaseCallbacks);
            }
        }
    }

    /**
     * Acknowledges one purchase and sends the result to a MultiTaskHandler built with code 10; a
     * null token throws IllegalArgumentException, and with a null client the request is dropped.
     */
    public final void acknowledgePurchase(Purchase purchase) {
        AcknowledgePurchaseParams.Builder acknowledgeParamsBuilder = AcknowledgePurchaseParams.newBuilder();
        String optString = purchase.getPurchaseToken();
        if (optString != null) {
            acknowledgeParamsBuilder.setPurchaseToken(optString);
            AcknowledgePurchaseParams acknowledgeParamsBuilder2 = acknowledgeParamsBuilder.build();
            MultiTaskHandler multiTaskHandler = new MultiTaskHandler(10, purchase, this);
            BillingClient billingClient2 = billingClient;
            if (billingClient2 != null) {
                billingClient2.acknowledgePurchase(acknowledgeParamsBuilder2, multiTaskHandler);
                return;
            }
            return;
        }
        throw new IllegalArgumentException("Purchase token must be set");
    }
}
