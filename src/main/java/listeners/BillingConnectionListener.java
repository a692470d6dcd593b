/*
 * Stores the InAppBilling instance and an int kind for the billing client's connection callbacks.
 * The client calls these callbacks when setup finishes and when the service disconnects.
 */
package listeners;

import androidx.annotation.NonNull;

import app.dalbetix.license.InAppBilling;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

/**
 * Connection callbacks of the billing client; InAppBilling itself waits until the client is ready.
 */
public final class BillingConnectionListener implements BillingClientStateListener {
    public final InAppBilling billing;
    public final int kind;

    public BillingConnectionListener(InAppBilling billing, int kind) {
        this.billing = billing;
        this.kind = kind;
    }

    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
