/*
 * Wraps one private SharedPreferences file that stores longs and the licence state. Writes use
 * apply, so they are queued and may not be on disk when the method returns. hasLicense stays false
 * until setLicense stores true.
 */
package app.dalbetix.repositories.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences: times of the licence offer and the stored licence.
 */
public final class PreferencesRepository {
    public final Context context;

    public PreferencesRepository(Context context) {
        this.context = context;
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    /**
     * The value comes before the key, the reverse of SharedPreferences.Editor's order.
     */
    public void putLong(long value, String key) {
        getPreferences(context).edit().putLong(key, value).apply();
    }

    public boolean hasLicense() {
        return getPreferences(context).getBoolean("pref_license", false);
    }

    public void setLicense(String product, String token, boolean licensed) {
        getPreferences(context).edit()
                .putString("pref_license_product", product)
                .putString("pref_license_token", token)
                .putBoolean("pref_license", licensed)
                .apply();
    }
}
