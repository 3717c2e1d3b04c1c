/*
 * Fragment that only inflates the layout for the start step of the VIN scan.
 */
package obvotor.thorley.androidroo.products.ics.vin_scanning;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import obvotor.thorley.androidroo.international.R;

import javax.inject.Inject;

public class ICSVinScannerStartFragment extends Fragment {

    /**
     * Marked for injection so Dagger can construct it with no arguments.
     */
    @Inject
    public ICSVinScannerStartFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached to the container here; false leaves that to the fragment
        // manager.
        return inflater.inflate(R.layout.ics_vin_scan_fragment, container, false);
    }
}
