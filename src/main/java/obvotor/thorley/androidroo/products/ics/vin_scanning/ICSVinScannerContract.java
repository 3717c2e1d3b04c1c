/*
 * Callback through which the camera fragment hands scanned text back.
 */
package obvotor.thorley.androidroo.products.ics.vin_scanning;

public interface ICSVinScannerContract {

    interface View {

        void onVinScanned(String text);
    }
}
