/*
 * Shows a fixed progress layout with no state or listeners; inflating without attaching leaves the
 * fragment manager to place it in the container.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_info;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import obvotor.thorley.androidroo.international.R;

public class ICSShowVehicleProgressFragment extends Fragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.ics_show_vehicle_progress_fragment,
        container,
        false);
  }
}
