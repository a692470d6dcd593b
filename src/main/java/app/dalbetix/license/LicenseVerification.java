/*
 * Offers the app's single lifetime license through a dialog and answers which fonts may be used.
 * bind creates the InAppBilling instance that buy and verify need; each of those starts a worker
 * thread that waits for the billing connection, loads the product details and then shows the
 * purchase dialog on the main thread. Verify first checks ownership and prompts unlicensed users
 * at most once per day, tracked by a stored timestamp that buying or postponing also resets. A
 * font is open to license holders, or to anyone when its id is listed as free.
 */
package app.dalbetix.license;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import app.dalbetix.R;
import app.dalbetix.dialog.DialogAskLicense;
import app.dalbetix.dialog.AskLicenseDialogParams;
import app.dalbetix.model.LetterFont;
import app.dalbetix.repositories.preferences.PreferencesRepository;

import com.android.billingclient.api.ProductDetails;

import catalog.FreeFonts;

import java.util.HashMap;

import services.AppServices;

import threading.MainThread;

@Keep
public class LicenseVerification implements ILicenseVerification {

    /**
     * Only one dialog exists at a time: showDialog dismisses any previous one before replacing it.
     */
    private DialogAskLicense dialog;

    private final Context context;

    /**
     * Null until bind; buy and verify return immediately while it is null.
     */
    private InAppBilling billing;

    /**
     * Runs off the main thread because waitForBindToService and loadLicense block; an
     * IllegalStateException from a destroyed or unready client quietly ends the attempt.
     */
    private void buyLicenseInBackground(Activity activity, FragmentManager fragmentManager) {
        try {
            if (!billing.waitForBindToService()) return;

            ProductDetails details = billing.loadLicense("lifetime_20240127");
            if (details != null) {
                Runnable runnable = () -> showDialogAfterBuy(activity, fragmentManager, details);

                // The dialog must be shown on the main thread, so the runnable is posted there
                // when this runs on the worker.
                if (MainThread.isMainThread())
                    runnable.run();
                else
                    MainThread.handler.post(runnable);
            }
        } catch (IllegalStateException ignored) {
        }
    }

    /**
     * The timestamp is written only when launchBillingFlow did not throw, but the dialog is
     * dismissed either way.
     */
    private void buyAndDismiss(Activity activity, ProductDetails details, DialogAskLicense dialog, HashMap<?, ?> params) {
        try {
            billing.launchBillingFlow(activity, details);
            AppServices.preferences().putLong(System.currentTimeMillis(), "pref_last_time_buy");
        } catch (IllegalStateException ignored) {
        }

        this.dialog.dismiss();
    }

    /**
     * Postponing resets the daily timer, so the next prompt from verifyLicense comes at least a
     * day later.
     */
    private void laterAndDismiss(DialogAskLicense dialog) {
        AppServices.preferences().putLong(System.currentTimeMillis(), "pref_last_time_buy");
        this.dialog.dismiss();
    }

    private void verifyLicenseInBackground(Activity activity, FragmentManager fragmentManager) {
        try {
            if (!billing.waitForBindToService()) return;

            if (!billing.isLicensed()) {
                ProductDetails details = billing.loadLicense("lifetime_20240127");
                if (details != null) {
                    // offer the license at most once a day
                    boolean validTime = false;

                    PreferencesRepository preferences = AppServices.preferences();
                    long timeNow = System.currentTimeMillis();
                    // Reads the raw stored value; 0 means no timestamp has been stored yet.
                    long lastTime = PreferencesRepository.getPreferences(preferences.context)
                            .getLong("pref_last_time_buy", 0L);
                    // The first check only starts the clock, so a user is not prompted until a
                    // full day has passed.
                    if (lastTime == 0) {
                        preferences.putLong(timeNow, "pref_last_time_buy"); lastTime = timeNow;
                    }
                    // 86400000 ms is 24 hours: with a stored time of 1000, a prompt is allowed
                    // only once the current time exceeds 86401000.
                    if (timeNow > lastTime + 86400000L)
                        validTime = true;

                    if (validTime) {
                        Runnable runnable = () -> showDialogAfterVerify(activity, fragmentManager, details);

                        if (MainThread.isMainThread())
                            runnable.run();
                        else
                            MainThread.handler.post(runnable);
                    }
                }
            }
        } catch (IllegalStateException ignored) {
        }
    }

    private void showDialogAfterBuy(Activity activity, FragmentManager fragmentManager, ProductDetails details) {
        showDialog(activity, fragmentManager, details);
    }

    private void showDialogAfterVerify(Activity activity, FragmentManager fragmentManager, ProductDetails details) {
        showDialog(activity, fragmentManager, details);
    }

    @Override
    public boolean isAvailableFont(@NonNull LetterFont letterFont) {
        if (AppServices.preferences().hasLicense())
            return true;

        // Without a license, a font is allowed only if its id is in the free set.
        if (FreeFonts.ids.contains(letterFont.id))
            return true;

        return false;
    }

    @Override
    public void bind(@NonNull Context context) {
        // Creates the billing wrapper, which starts connecting at once; this context goes to
        // billing, while the constructor's context supplies the dialog strings.
        billing = new InAppBilling(context);
    }

    @Override
    public void destroy() {
        if (billing != null)
            billing.destroy();
    }

    @Override
    public void buyLicense(@NonNull Activity activity,  @NonNull FragmentManager fragmentManager) {
        if (billing == null) return;

        Runnable runnable = () -> buyLicenseInBackground(activity, fragmentManager);
        new Thread(runnable).start();
    }

    private void showDialog(@NonNull Activity activity, @NonNull FragmentManager fragmentManager, @NonNull ProductDetails details) {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }

        // Falls back to a fixed price text when the product has no one-time offer details.
        ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = details.getOneTimePurchaseOfferDetails();
        String priceFormatted = oneTimePurchaseOfferDetails != null ?
                oneTimePurchaseOfferDetails.getFormattedPrice() : "9.99€";

        // The dialog can't be cancelled or closed by touching outside it, so the user must choose
        // buy or later.
        dialog = (DialogAskLicense) new AskLicenseDialogParams()
                .setTitle(context.getString(R.string.DialogAskLicense_title))
                .setContent(context.getString(R.string.DialogAskLicense_content, priceFormatted))
                .onSetPositiveButton(context.getString(R.string.DialogAskLicense_buy),
                        (license, params) -> buyAndDismiss(activity, details, license, params))
                .onSetNegativeButton(context.getString(R.string.DialogAskLicense_later),
                        license -> laterAndDismiss(license))
                .setCancelable(false)
                .setCanOntouchOutside(false)
                .build();
        dialog.show(fragmentManager, DialogAskLicense.class.getName());
    }

    @Override
    public void verifyLicense(@NonNull Activity activity, @NonNull FragmentManager fragmentManager) {
        if (billing == null) return;

        Runnable runnable = () -> verifyLicenseInBackground(activity, fragmentManager);
        new Thread(runnable).start();
    }

    public LicenseVerification(@NonNull Context context) {
        this.context = context;
    }
}
