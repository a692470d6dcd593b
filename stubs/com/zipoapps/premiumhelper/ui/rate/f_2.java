/* Stand-in for the ZipoApps PremiumHelper ad/premium SDK, which is not served: called members only. */
package com.zipoapps.premiumhelper.ui.rate;

import config.PremiumConfig;

/** Builder of the rate dialog's configuration. */
public final class f_2 {
    public PremiumConfig.RateDialogType a;
    public h_2.b_2 b;
    public g_2 c;
    public String d;
    public String e;
    public Integer f;
    public Integer g;
}
