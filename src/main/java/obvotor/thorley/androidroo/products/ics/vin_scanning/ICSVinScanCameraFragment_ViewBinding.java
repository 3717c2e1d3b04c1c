/*
 * Finds the barcode view in the camera layout and assigns it to scannerView, failing if the id is
 * missing or the view is not a CompoundBarcodeView.
 */
package obvotor.thorley.androidroo.products.ics.vin_scanning;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.CompoundBarcodeView;

import obvotor.thorley.androidroo.international.R;

public class ICSVinScanCameraFragment_ViewBinding<T extends ICSVinScanCameraFragment> implements Unbinder {

    public ICSVinScanCameraFragment_ViewBinding(T target, View source) {
        target.scannerView = Utils.findRequiredViewAsType(source, R.id.scanner_view, "field 'scannerView'", CompoundBarcodeView.class);
    }

    @Override
    public void unbind() {
    }
}
