/* Stand-in for the ZipoApps PremiumHelper ad/premium SDK, which is not served: called members only. */
package com.zipoapps.premiumhelper.configuration.appconfig;

import android.app.Activity;
import android.os.Bundle;

import com.zipoapps.premiumhelper.ui.rate.g_2;

import config.PremiumConfig;

import java.util.HashMap;
import java.util.Map;

/** The configuration the app gives the SDK; it answers from the values, kept as strings under each key. */
public final class PremiumHelperConfiguration {
    public final Map<String, String> values;

    public PremiumHelperConfiguration(Class<? extends Activity> mainActivityClass, Class<? extends Activity> introActivityClass,
                                      Integer pushMessageIcon, int rateDialogCount, int[] startLikeProLayouts,
                                      int[] startLikeProNoTrialLayouts, int[] startLikeProTrialLayouts,
                                      int[] relaunchPremiumLayouts, int[] relaunchOneTimeLayouts, boolean debug,
                                      boolean adsDebug, boolean noLayouts, g_2 rateDialogStyle, Bundle adManagerExtras,
                                      Map<String, String> values) {
        // This stub keeps only a copy of the values map and drops every other argument, whereas
        // the SDK's configuration keeps them, such as the main and intro activity classes.
        this.values = new HashMap<>(values);
    }

    public boolean getBoolean(PremiumConfig<Boolean> config) {
        return get(config);
    }

    public <T> T get(PremiumConfig<T> config) {
        return config.parse(values.get(config.key));
    }

    /** The builder App fills in. */
    public static final class a_2 {
        public Class<? extends Activity> h;
        public final HashMap<String, String> a = new HashMap<>();
        public int b;
        public int[] c = new int[0];
        public int[] f = new int[0];
        public int[] g = new int[0];
        public boolean j;
        public boolean k;
        public g_2 l;
        public final Bundle m = new Bundle();

        public a_2(int flags) {
        }

        public <T> a_2 a(PremiumConfig<T> config, T value) {
            a.put(config.key, String.valueOf(value));
            return this;
        }
    }
}
