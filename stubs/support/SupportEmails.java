/* Stand-in for the ZipoApps PremiumHelper ad/premium SDK, which is not served: called members only. */
package support;

public final class SupportEmails {
    public final String email;
    public final String vipEmail;

    public SupportEmails(String email, String vipEmail) {
        this.email = email;
        this.vipEmail = vipEmail;
    }
}
