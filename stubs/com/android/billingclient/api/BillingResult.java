/* Stand-in for Google Play Billing (com.android.billingclient:billing), which Maven Central does not serve: called members only. */
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;

    public BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
