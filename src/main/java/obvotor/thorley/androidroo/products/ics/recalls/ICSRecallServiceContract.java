/*
 * Callback through which ICSRecallService reports each resulting recall status and server
 * response.
 */
package obvotor.thorley.androidroo.products.ics.recalls;

public interface ICSRecallServiceContract {
    void onRecallStateChanged(String status, ICSSerialNumberCheckerResponse response);
}
