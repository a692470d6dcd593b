/* Stand-in for the ZipoApps PremiumHelper ad/premium SDK, which is not served: called members only. */
package com.zipoapps.premiumhelper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration;
import com.zipoapps.premiumhelper.ui.rate.h_2;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's instance: it keeps the configuration the app gives it and answers from it, is not
 * premium unless a test's own call says so, shows no ad and logs events.
 */
public final class d {
    public static d E;
    public static final Companion a_2 = new Companion();

    public static final class Companion {
        public d a() {
            return E;
        }
    }

    public final h_2 o;
    public final Offers z = new Offers();
    public final Analytics j = new Analytics();
    public boolean started;
    private boolean premium;

    public d(Application application, PremiumHelperConfiguration configuration) {
        this.o = new h_2(configuration, application.getSharedPreferences("premium_helper", Context.MODE_PRIVATE));
    }

    /** Starts the SDK. */
    public static void e(d instance) {
        instance.started = true;
    }

    boolean isPremium() {
        return premium;
    }

    /** For tests only. */
    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    /** Would show the premium offer; logs it. */
    public void showPremiumOffering(Context context, String source) {
        j.q("premium_offer_" + source);
    }

    /** Offers the SDK may show on the way out of a screen; none is shown here. */
    public static final class Offers {
        public int asked;

        /** Returns whether an offer handled the back press: never here. */
        public boolean i(Activity activity) {
            asked++;
            return false;
        }
    }

    public static final class Analytics {
        public final List<String> events = new ArrayList<>();

        public synchronized void q(String event) {
            events.add(event);
            Log.i("PremiumHelper", "event " + event);
        }
    }
}
