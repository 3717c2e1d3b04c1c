/*
 * Injection entry point that fills an ICSVinScannerActivity's injected fields.
 */
package obvotor.thorley.androidroo.products.ics.vin_scanning;

public interface ICSVinScannerComponent {

    void inject(ICSVinScannerActivity activity);
}
