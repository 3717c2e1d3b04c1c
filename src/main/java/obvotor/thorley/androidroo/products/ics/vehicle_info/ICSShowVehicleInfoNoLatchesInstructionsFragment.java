/*
 * Shows a fixed instructions layout with no state or listeners, and the view is inflated without
 * attaching so that the fragment manager adds it to the container.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_info;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import obvotor.thorley.androidroo.international.R;

public class ICSShowVehicleInfoNoLatchesInstructionsFragment extends Fragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.ics_show_vehicle_info_no_latches_instructions_fragment,
        container,
        false);
  }
}
