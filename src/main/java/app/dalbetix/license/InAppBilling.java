/*
 * Wraps a Play Billing client to decide whether a lifetime in-app license is owned and to run its
 * purchase. The constructor creates the client with this object as purchase listener and starts
 * connecting. isLicensed, loadLicense and launchBillingFlow first require a ready, undestroyed
 * client, so callers wait with waitForBindToService before using them. isLicensed and loadLicense
 * turn the library's async queries into blocking calls by awaiting a latch that the static result
 * handlers count down, and owned purchases are recorded in the shared preferences service.
 * Purchases seen through onPurchasesUpdated or the current-purchases query are consumed when not
 * yet acknowledged.
 */
package app.dalbetix.license;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dalbetix.ui.main.MainActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.billingclient.api.QueryPurchasesParams;

import collect.SingletonList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import listeners.BillingConnectionListener;

import services.AppServices;

@Keep
public class InAppBilling implements PurchasesUpdatedListener {

    private final Context context;
    private final BillingClient billingClient;
    /**
     * Set once by destroy; serviceIsBound and the wait loop check it so no billing work proceeds
     * after endConnection.
     */
    private boolean isDestroyed = false;

    /**
     * Blocks the calling thread through up to two billing queries, which is why
     * LicenseVerification calls it from a worker thread. The result is built in stages: current
     * purchases, then purchase history only if still unlicensed, then the verifier fallback.
     * Stored preferences are updated to match, and the main screen restarts if they changed.
     */
    public boolean isLicensed() {
        serviceIsBound();

        // Atomics let the callback lambdas write results that this thread reads after the latch
        // releases; refreshContext records any change made to the stored license.
        AtomicBoolean refreshContext = new AtomicBoolean(false);
        AtomicBoolean isLicense = new AtomicBoolean(false);

        {
            CountDownLatch countDownLatch = new CountDownLatch(1);
            QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build();

            billingClient.queryPurchasesAsync(params, (billingResult, list) ->
                    handlePurchasesQueried(refreshContext, isLicense, countDownLatch, billingResult, list));

            try {
                // Waits for handlePurchasesQueried to release the latch; on interrupt the wait
                // ends early and isLicense may still be false.
                countDownLatch.await();
            } catch (InterruptedException ignored) {}
        }

        // History is consulted only when no current PURCHASED item was found, so an owner with a
        // current purchase costs a single query.
        if (!isLicense.get()) {
            CountDownLatch countDownLatch = new CountDownLatch(1);
            QueryPurchaseHistoryParams params = QueryPurchaseHistoryParams.newBuilder()
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build();

            billingClient.queryPurchaseHistoryAsync(params, (billingResult, purchasesList) ->
                    handlePurchaseHistory(refreshContext, isLicense, countDownLatch, billingResult, purchasesList));

            try {
                countDownLatch.await();
            } catch (InterruptedException ignored) {}
        }

        // Last fallback asks the verifier directly; a pass stores a license if none is stored and
        // counts as licensed.
        if (!isLicense.get() && AppServices.purchaseVerifier().verify("", "")) {
            if (!AppServices.preferences().hasLicense()) {
                AppServices.preferences().setLicense("", "", true);
                refreshContext.set(true);
            }

            isLicense.set(true);
        }

        // Reaching this point unlicensed while preferences still hold a license means the stored
        // flag no longer matches billing, so it is cleared.
        if (!isLicense.get() && AppServices.preferences().hasLicense()) {
            AppServices.preferences().setLicense("", "", false); // reset
            refreshContext.set(true);
        }

        if (refreshContext.get()) {
            // restart the main screen so the new license state is applied
            Context context = this.context;

            // Any failure starting the activity is swallowed so the license result is still
            // returned.
            try {
                Intent intent = Intent.makeRestartActivityTask(new Intent(context, MainActivity.class)
                        .getComponent());
                intent.putExtra("success", true);

                context.startActivity(intent);
            } catch (Exception ignored) {}
        }

        return isLicense.get();
    }

    /**
     * Requires a ready client; the outcome of the flow arrives later through onPurchasesUpdated,
     * not as a return value here.
     */
    public void launchBillingFlow(@NonNull Activity activity, @NonNull ProductDetails details) {
        serviceIsBound();

        BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
        BillingFlowParams.ProductDetailsParams productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(details).build();
        // The params list holds only the one productDetailsParams built above.
        BillingFlowParams flowParams = builder.setProductDetailsParamsList(new SingletonList(productDetailsParams))
                .build();

        billingClient.launchBillingFlow(activity, flowParams);
    }

    /**
     * Polls readiness once a second for up to 15 seconds and returns false on timeout; for a
     * client that becomes ready at 3.2 s, the loop sees it on the check at about 4 s. Throws
     * IllegalStateException if destroyed before or during the wait, and turns an interrupt into
     * AssertionError.
     */
    public boolean waitForBindToService() {
        long timeStart = System.currentTimeMillis();

        while (!isDestroyed && !billingClient.isReady() && System.currentTimeMillis() - timeStart < 15000) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }

        if (isDestroyed) throw new IllegalStateException("Service is destroyed");

        return billingClient.isReady();
    }

    /**
     * The connection starts asynchronously, so the client may not be ready when the constructor
     * returns; callers wait through waitForBindToService.
     */
    public InAppBilling(@NonNull Context context) {
        this.context = context;

        billingClient = BillingClient.newBuilder(context)
                .enablePendingPurchases()
                .setListener(this).build();
        billingClient.startConnection(new BillingConnectionListener(this, 2));
    }

    /**
     * Returns details of the single requested INAPP product, or null when the query fails, returns
     * no items, or the wait is interrupted.
     */
    @Nullable
    public ProductDetails loadLicense(@NonNull String productId) {
        serviceIsBound();

        AtomicReference<ProductDetails> productDetailsRef = new AtomicReference<>();
        CountDownLatch countDownLatch = new CountDownLatch(1);

        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .setProductId(productId)
                .build();
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>(1);
        productList.add(Objects.requireNonNull(product));
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.unmodifiableList(productList))
                .build();

        billingClient.queryProductDetailsAsync(params, (billingResult, list) ->
                handleProductDetails(productDetailsRef, countDownLatch, billingResult, list));

        try {
            countDownLatch.await();
        } catch (InterruptedException ignored) {}

        return productDetailsRef.get();
    }

    /**
     * Guard used before billing operations; the IllegalStateException it throws is caught and
     * ignored by LicenseVerification's background tasks.
     */
    private void serviceIsBound() {
        if (isDestroyed) throw new IllegalStateException("Service is destroyed");
        if (billingClient == null || !billingClient.isReady())
            throw new IllegalStateException("Service is not ready");
    }

    /**
     * Marks the instance destroyed before ending the connection, so a concurrent wait loop stops
     * with an exception instead of polling on.
     */
    public void destroy() {
        isDestroyed = true;

        if (billingClient != null) {
            billingClient.endConnection();
        }
    }

    /**
     * Receives results of launchBillingFlow. Only PURCHASED items store a license, using the first
     * product id and the token, and only when none is stored yet; pending or failed results change
     * nothing.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    if (!AppServices.preferences().hasLicense())
                        AppServices.preferences().setLicense(purchase.getProducts().get(0), purchase.getPurchaseToken(), true);

                    // Consuming needs a ready client, so serviceIsBound may throw here.
                    if (!purchase.isAcknowledged())
                        onConsumePurchase(purchase.getPurchaseToken());
                }
            }
        }
    }

    /**
     * Unlike onPurchasesUpdated, consumption here runs for every unacknowledged purchase, not only
     * PURCHASED ones. On a non-OK response the loop is skipped and the latch is still released.
     */
    private void handlePurchasesQueried(AtomicBoolean refreshContext, AtomicBoolean isLicense, CountDownLatch countDownLatch,
                                        @NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            for (Purchase purchase : list) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    if (!AppServices.preferences().hasLicense()) {
                        AppServices.preferences().setLicense(purchase.getProducts().get(0), purchase.getPurchaseToken(), true);
                        refreshContext.set(true);
                    }

                    isLicense.set(true);
                }

                if (!purchase.isAcknowledged())
                    onConsumePurchase(purchase.getPurchaseToken());
            }
        }

        countDownLatch.countDown();
    }

    /**
     * A history record counts as a license only when the verifier accepts its first product id and
     * token; a null list or non-OK response leaves isLicense unchanged and still releases the
     * latch.
     */
    private static void handlePurchaseHistory(AtomicBoolean refreshContext, AtomicBoolean isLicense, CountDownLatch countDownLatch,
                                              @NonNull BillingResult billingResult, List<PurchaseHistoryRecord> purchasesList) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (purchasesList != null) {
                for (PurchaseHistoryRecord record : purchasesList) {
                    if (AppServices.purchaseVerifier().verify(record.getProducts().get(0), record.getPurchaseToken())) {
                        if (!AppServices.preferences().hasLicense()) {
                            AppServices.preferences().setLicense(record.getProducts().get(0), record.getPurchaseToken(), true);
                            refreshContext.set(true);
                        }

                        isLicense.set(true);
                    }
                }
            }
        }

        countDownLatch.countDown();
    }

    /**
     * Keeps only the first returned product; an empty list or failed query leaves the reference
     * null.
     */
    private static void handleProductDetails(AtomicReference<ProductDetails> productDetailsRef, CountDownLatch countDownLatch,
                                             @NonNull BillingResult billingResult, @NonNull List<ProductDetails> list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (list.size() > 0)
                productDetailsRef.set(list.get(0));
        }

        countDownLatch.countDown();
    }

    private static void handleConsumeResult(@NonNull BillingResult billingResult, String outToken) {
        billingResult.getResponseCode();
    }

    /**
     * Like the other billing calls, consumption requires a ready client; the consume request is
     * sent asynchronously.
     */
    private void onConsumePurchase(String token) {
        serviceIsBound();

        ConsumeParams params = ConsumeParams.newBuilder()
                .setPurchaseToken(token)
                .build();
        billingClient.consumeAsync(params, (billingResult, outToken) -> handleConsumeResult(billingResult, outToken));
    }
}
