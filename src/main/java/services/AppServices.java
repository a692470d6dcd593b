/*
 * Static holder filled in by init, which builds the preferences repository and the purchase
 * verifier once; the accessors then hand out those same instances.
 */
package services;

import android.content.Context;

import app.dalbetix.repositories.preferences.PreferencesRepository;

/**
 * What the app's start creates for the licence code: the preferences and the purchase verifier.
 */
public final class AppServices {
    private static PreferencesRepository preferences;
    private static PurchaseVerifier purchaseVerifier;

    private AppServices() {
    }

    public static void init(Context context) {
        // Uses the application context so that the repository does not keep an activity alive.
        // Both accessors return null until init has run.
        preferences = new PreferencesRepository(context.getApplicationContext());
        purchaseVerifier = new PurchaseVerifier();
    }

    public static PreferencesRepository preferences() {
        return preferences;
    }

    public static PurchaseVerifier purchaseVerifier() {
        return purchaseVerifier;
    }
}
