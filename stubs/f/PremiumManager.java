/* Stand-in for the ZipoApps PremiumHelper ad/premium SDK, which is not served: called members only. */
package f;

/** The premium state for the settings page: the same one as com.zipoapps.premiumhelper.c.b(). */
public final class PremiumManager {
    private static final PremiumManager INSTANCE = new PremiumManager();

    public static PremiumManager getInstance() {
        return INSTANCE;
    }

    public boolean isPremium() {
        return com.zipoapps.premiumhelper.c.b();
    }
}
