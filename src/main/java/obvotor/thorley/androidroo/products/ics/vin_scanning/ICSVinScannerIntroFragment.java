/*
 * Fragment that only inflates the intro layout shown at the first step of VIN scanning.
 */
package obvotor.thorley.androidroo.products.ics.vin_scanning;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import obvotor.thorley.androidroo.international.R;

import javax.inject.Inject;

public class ICSVinScannerIntroFragment extends Fragment {

    /**
     * Marked for injection so Dagger can create it without a module method.
     */
    @Inject
    public ICSVinScannerIntroFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Render correct layout
        return inflater.inflate(R.layout.ics_vin_scan_intro_fragment, container, false);
    }
}
