/*
 * Callback the pairing success fragment calls once its delay has elapsed.
 */
package obvotor.thorley.androidroo.products.ics.pairing;

public interface ICSPairingContract {
    void onSuccessScreenShown();
}
