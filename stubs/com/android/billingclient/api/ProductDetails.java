/*
 * Stand-in for the Google Play Billing Library: the details of one product, built from the stand-in's price catalogue.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class ProductDetails {
    private final String productId;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;
    private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;

    ProductDetails(ProductCatalogue.Entry entry) {
        this.productId = entry.productId;
        if (BillingClient.ProductType.SUBS.equals(entry.productType)) {
            List<PricingPhase> phases = new ArrayList<>();
            phases.add(new PricingPhase(entry.priceAmountMicros));
            this.subscriptionOfferDetails = new ArrayList<>();
            // Each subscription gets one offer with a single pricing phase and a token made as
            // productId + ":base"; Play's offer tokens are opaque, and a product can have several
            // offers and phases.
            this.subscriptionOfferDetails.add(new SubscriptionOfferDetails(entry.productId + ":base", new PricingPhases(phases)));
            this.oneTimePurchaseOfferDetails = null;
        } else {
            this.subscriptionOfferDetails = null;
            this.oneTimePurchaseOfferDetails = new OneTimePurchaseOfferDetails(entry.priceAmountMicros, entry.productId + ":onetime");
        }
    }

    public String getProductId() {
        return productId;
    }

    /** The offers of a subscription; null for a one-time product. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    /** The offer of a one-time product; null for a subscription. */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerToken, PricingPhases pricingPhases) {
            this.offerToken = offerToken;
            this.pricingPhases = pricingPhases;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        private final long priceAmountMicros;

        PricingPhase(long priceAmountMicros) {
            this.priceAmountMicros = priceAmountMicros;
        }

        public String getFormattedPrice() {
            return ProductCatalogue.formatPrice(priceAmountMicros);
        }
    }

    public static final class OneTimePurchaseOfferDetails {
        private final long priceAmountMicros;
        private final String offerToken;

        OneTimePurchaseOfferDetails(long priceAmountMicros, String offerToken) {
            this.priceAmountMicros = priceAmountMicros;
            this.offerToken = offerToken;
        }

        public String getFormattedPrice() {
            return ProductCatalogue.formatPrice(priceAmountMicros);
        }

        public String getOfferToken() {
            return offerToken;
        }
    }
}
