/*
 * Stand-in for the Google Play Billing Library (Billing 6/7 API); the Play Store is not here. The
 * client connects, holds no purchase of its own and sells nothing: a purchase flow ends as
 * USER_CANCELED. Product details come from the price catalogue in ProductCatalogue. Every answer
 * reaches its listener on the main looper.
 *
 * Test entry points:
 *   BillingClient.recordPurchaseForTest(productId)  records a purchase of a catalogue product; it
 *       then shows in queryPurchasesAsync and is delivered to the connected client's
 *       PurchasesUpdatedListener
 *   BillingClient.clearPurchasesForTest()           forgets the recorded purchases and the
 *       connected client
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class BillingClient {
    /** The purchases of the account, as the JSON Play keeps for each. */
    private static final List<JSONObject> purchaseRecords = new ArrayList<>();
    private static BillingClient connectedClient;

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    /**
     * The context is ignored in this stub; the library's client uses it to bind to the Play Store
     * service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static Purchase recordPurchaseForTest(String productId) {
        if (ProductCatalogue.find(productId) == null) {
            throw new IllegalArgumentException("Not in the catalogue: " + productId);
        }
        Purchase purchase;
        BillingClient client;
        synchronized (purchaseRecords) {
            try {
                JSONObject record = new JSONObject()
                        .put("orderId", String.format("GPA.0000-0000-0000-%05d", purchaseRecords.size()))
                        .put("productId", productId)
                        .put("purchaseTime", System.currentTimeMillis())
                        .put("purchaseState", 0)
                        .put("purchaseToken", UUID.randomUUID().toString())
                        .put("quantity", 1)
                        .put("acknowledged", false);
                purchaseRecords.add(record);
                purchase = new Purchase(record.toString(), "");
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            client = connectedClient;
        }
        if (client != null) {
            List<Purchase> updated = new ArrayList<>();
            updated.add(purchase);
            answer(() -> client.purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), updated));
        }
        return purchase;
    }

    public static void clearPurchasesForTest() {
        synchronized (purchaseRecords) {
            purchaseRecords.clear();
            connectedClient = null;
        }
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Here setup always ends OK and onBillingServiceDisconnected is never called, while the
     * library can report a failed setup or a later lost connection.
     */
    public void startConnection(BillingClientStateListener listener) {
        answer(() -> {
            ready = true;
            synchronized (purchaseRecords) {
                connectedClient = this;
            }
            listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!ready) {
            answer(() -> listener.onProductDetailsResponse(disconnected(), new ArrayList<>()));
            return;
        }
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            ProductCatalogue.Entry entry = ProductCatalogue.find(product.getProductId());
            if (entry != null && entry.productType.equals(product.getProductType())) {
                details.add(new ProductDetails(entry));
            }
        }
        answer(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), details));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!ready) {
            answer(() -> listener.onQueryPurchasesResponse(disconnected(), new ArrayList<>()));
            return;
        }
        List<Purchase> owned = new ArrayList<>();
        synchronized (purchaseRecords) {
            for (JSONObject record : purchaseRecords) {
                ProductCatalogue.Entry entry = ProductCatalogue.find(record.optString("productId"));
                if (entry.productType.equals(params.getProductType())) {
                    try {
                        owned.add(new Purchase(record.toString(), ""));
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        answer(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), owned));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        if (!ready) {
            answer(() -> listener.onAcknowledgePurchaseResponse(disconnected()));
            return;
        }
        boolean owned = false;
        synchronized (purchaseRecords) {
            for (JSONObject record : purchaseRecords) {
                if (record.optString("purchaseToken").equals(params.getPurchaseToken())) {
                    try {
                        record.put("acknowledged", true);
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                    owned = true;
                }
            }
        }
        BillingResult billingResult = owned
                ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.ITEM_NOT_OWNED, "No purchase has this token.");
        answer(() -> listener.onAcknowledgePurchaseResponse(billingResult));
    }

    /**
     * No purchase screen opens and the activity and params are ignored; the listener always gets
     * USER_CANCELED with a null list.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return disconnected();
        }
        answer(() -> purchasesUpdatedListener.onPurchasesUpdated(
                result(BillingResponseCode.USER_CANCELED, "The purchase was not paid."), null));
        return result(BillingResponseCode.OK, "");
    }

    private static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Billing service is not connected.");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing in this stub, and build() checks only the listener; the library's build()
         * rejects a builder on which pending purchases were not enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }
}
