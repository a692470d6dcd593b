/* Stand-in for the ZipoApps PremiumHelper ad/premium SDK, which is not served: called members only. */
package com.zipoapps.premiumhelper.ui.rate;

import android.app.Activity;
import android.content.SharedPreferences;

import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration;

import rate.RateCallback;

/** The rate helper: the configuration it answers from and the values it stores. */
public final class h_2 {
    /** When the rate dialog may show. */
    public enum b_2 { NONE, ALL, VALIDATE_INTENT }

    public final PremiumHelperConfiguration a;
    public final SharedPreferences b;

    public h_2(PremiumHelperConfiguration a, SharedPreferences b) {
        this.a = a;
        this.b = b;
    }

    /** Would show the rate dialog; logs it. */
    public static void d(Activity activity, RateCallback callback) {
        callback.premiumHelper.j.q("rate_dialog");
    }
}
