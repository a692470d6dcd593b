/* Stand-in for the licence server that verifies purchases: it always refuses. */
package services;

public final class PurchaseVerifier {
    public boolean verify(String product, String purchaseToken) {
        return false;
    }
}
