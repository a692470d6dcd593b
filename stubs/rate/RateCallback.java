/* Stand-in for the ZipoApps PremiumHelper ad/premium SDK, which is not served: called members only. */
package rate;

import android.app.Activity;

import com.zipoapps.premiumhelper.d;

/** What the rate dialog reports back to; nothing reports here. */
public final class RateCallback {
    public final Activity activity;
    public final d premiumHelper;

    public RateCallback(Activity activity, d premiumHelper) {
        this.activity = activity;
        this.premiumHelper = premiumHelper;
    }
}
