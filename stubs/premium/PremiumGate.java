/* Stand-in for the ZipoApps PremiumHelper ad/premium SDK, which is not served: called members only. */
package premium;

/** The premium level the SDK grants: 0, none, here. */
public final class PremiumGate {
    public static int level;

    private PremiumGate() {
    }
}
