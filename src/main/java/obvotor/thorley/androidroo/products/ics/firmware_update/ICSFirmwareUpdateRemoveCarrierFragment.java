/*
 * Shows the remove-carrier step by inflating ics_firmware_remove_carrier_fragment; no state is
 * kept.
 */
package obvotor.thorley.androidroo.products.ics.firmware_update;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import obvotor.thorley.androidroo.international.R;

import javax.inject.Inject;

public class ICSFirmwareUpdateRemoveCarrierFragment extends Fragment {
  @Inject
  public ICSFirmwareUpdateRemoveCarrierFragment() {
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // The view is returned unattached, and the fragment framework adds it to the container.
    return inflater.inflate(R.layout.ics_firmware_remove_carrier_fragment, container, false);
  }
}
