/*
 * Callbacks the update screens call on their host; the complete fragment reads getVersion and the
 * failure fragment calls retry.
 */
package obvotor.thorley.androidroo.products.ics.firmware_update;

public interface FmFirmwareUpdateContract {
  interface View {
    String getVersion();
    void showDownload();
    void showInstructions();
    void showProgress();
    void showComplete();
    void retry();
  }
}
