// Stand-in for Play services wallet's IsReadyToPayRequest: the request JSON sent to Google Pay.
package app.notification;

public class WalletRequest {
    public final String json;

    public WalletRequest(String json) {
        this.json = json;
    }
}
