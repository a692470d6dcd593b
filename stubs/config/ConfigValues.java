/* Stand-in for the ZipoApps PremiumHelper ad/premium SDK, which is not served: called members only. */
package config;

import android.content.SharedPreferences;

/** Reads the values the SDK stores. */
public final class ConfigValues {
    public static final class Lookup {
        public static String getString(SharedPreferences preferences, String key, String defaultValue) {
            return preferences.getString(key, defaultValue);
        }
    }
}
