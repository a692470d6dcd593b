/* Stand-in for Google Play Billing (com.android.billingclient:billing), which Maven Central does not serve: called members only. */
package com.android.billingclient.api;

/** A product the store knows; this stand-in has no price for it. */
public final class ProductDetails {
    private final String productId;

    ProductDetails(String productId) {
        this.productId = productId;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        // Always null here; Play Billing gives one-time products their offer.
        return null;
    }

    /** A one-time offer's price; this stand-in has none. */
    public static final class OneTimePurchaseOfferDetails {
        public String getFormattedPrice() {
            return null;
        }
    }
}
