/*
 * Shows a generic progress step by inflating one fixed layout; no state or callbacks live here.
 */
package obvotor.thorley.androidroo.products.ics.firmware_update;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import obvotor.thorley.androidroo.international.R;

import javax.inject.Inject;

public class ICSFirmwareUpdateGenericProgressFragment extends Fragment {

  @Inject
  public ICSFirmwareUpdateGenericProgressFragment() {
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Returns the inflated view unattached, because attaching it here would make inflate return
    // the container instead.
    return inflater.inflate(R.layout.ics_firmware_update_generic_progress_fragment, container,
        false);
  }
}
