/* Stand-in for the ZipoApps PremiumHelper ad/premium SDK, which is not served: called members only. */
package com.zipoapps.premiumhelper;

/** The premium state, as the app asks it. */
public final class c {
    private c() {
    }

    public static boolean b() {
        d instance = d.E;
        return instance != null && instance.isPremium();
    }
}
