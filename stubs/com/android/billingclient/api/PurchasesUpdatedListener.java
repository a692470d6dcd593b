/* Stand-in for Google Play Billing (com.android.billingclient:billing), which Maven Central does not serve: called members only. */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
