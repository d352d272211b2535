/*
 * Stand-in for the Google Play Billing Library: the products the Play Console would hold for this
 * app, with plain prices. This table belongs to the stand-in; queries are answered from it.
 */
package com.android.billingclient.api;

import java.util.Currency;
import java.text.NumberFormat;
import java.util.Locale;

final class ProductCatalogue {
    static final String CURRENCY = "USD";

    private static final Entry[] entries = {
            new Entry("one_week", BillingClient.ProductType.SUBS, 1_990_000L),
            new Entry("one_month", BillingClient.ProductType.SUBS, 4_990_000L),
            new Entry("three_month", BillingClient.ProductType.SUBS, 11_990_000L),
            new Entry("six_month", BillingClient.ProductType.SUBS, 19_990_000L),
            new Entry("one_year", BillingClient.ProductType.SUBS, 29_990_000L),
            new Entry("life_time", BillingClient.ProductType.INAPP, 49_990_000L),
    };

    private ProductCatalogue() {
    }

    static Entry find(String productId) {
        for (Entry entry : entries) {
            if (entry.productId.equals(productId)) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Always US dollars in US format, for example 4_990_000 micros gives "$4.99"; Play formats a
     * price in the buyer's own currency.
     */
    static String formatPrice(long priceAmountMicros) {
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        format.setCurrency(Currency.getInstance(CURRENCY));
        return format.format(priceAmountMicros / 1_000_000.0);
    }

    static final class Entry {
        final String productId;
        final String productType;
        final long priceAmountMicros;

        Entry(String productId, String productType, long priceAmountMicros) {
            this.productId = productId;
            this.productType = productType;
            this.priceAmountMicros = priceAmountMicros;
        }
    }
}
