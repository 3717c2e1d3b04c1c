/*
 * Fragment that only inflates the help layout shown when the user can't find a VIN.
 */
package obvotor.thorley.androidroo.products.ics.vin_scanning;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import obvotor.thorley.androidroo.international.R;

import javax.inject.Inject;

public class ICSVinScannerHelpFragment extends Fragment {

    /**
     * Marked for injection so Dagger can build it with no arguments.
     */
    @Inject
    public ICSVinScannerHelpFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false so the inflater does not attach the view to the container; the fragment
        // manager adds it later.
        return inflater.inflate(R.layout.ics_vin_scan_help_fragment, container, false);
    }
}
