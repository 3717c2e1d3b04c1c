/*
 * Runs a barcode scanner preview that keeps decoding while the fragment is resumed and forwards
 * VIN-length results to the contract view. The viewfinder overlay is removed and the status text
 * hidden once the view exists. onPause pauses the scanner and onResume restarts it and registers
 * this fragment as the continuous decode callback.
 */
package obvotor.thorley.androidroo.products.ics.vin_scanning;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.zxing.ResultPoint;

import butterknife.ButterKnife;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CompoundBarcodeView;

import obvotor.thorley.androidroo.international.R;

import java.util.List;

public class ICSVinScanCameraFragment extends Fragment implements BarcodeCallback {
    protected ICSVinScannerContract.View contractView;
    protected CompoundBarcodeView scannerView;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ics_vin_scan_camera_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Removing the viewfinder and hiding the status view leaves only the camera preview on
        // screen.
        scannerView.removeView(scannerView.getViewFinder());
        scannerView.getStatusView().setVisibility(View.INVISIBLE);
    }

    @Override public void onPause() {
        super.onPause();
        scannerView.pause();
    }

    @Override public void onResume() {
        super.onResume();
        scannerView.resume();
        // Continuous decoding reports every decoded barcode, so the same VIN can reach
        // onVinScanned more than once.
        scannerView.decodeContinuous(this);
    }

    /**
     * A 17-character code is passed on, and so is a longer one, unchanged; a 16-character code is
     * dropped.
     */
    @Override public void barcodeResult(BarcodeResult result) {
        // only accept codes long enough to be a full VIN
        if(result.getText().length() >= 17)
            contractView.onVinScanned(result.getText());
    }

    @Override public void possibleResultPoints(List<ResultPoint> resultPoints) {/*ignored*/}
}
