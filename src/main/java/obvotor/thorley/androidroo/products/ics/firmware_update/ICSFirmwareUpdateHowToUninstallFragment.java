/*
 * Shows the how-to-uninstall step by inflating ics_how_to_uninstall_fragment; it has no fields or
 * listeners.
 */
package obvotor.thorley.androidroo.products.ics.firmware_update;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import obvotor.thorley.androidroo.international.R;

import javax.inject.Inject;

public class ICSFirmwareUpdateHowToUninstallFragment extends Fragment {

  @Inject
  public ICSFirmwareUpdateHowToUninstallFragment() {
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // The framework places the returned view into the container, so it is not attached here.
    return inflater.inflate(R.layout.ics_how_to_uninstall_fragment, container, false);
  }
}
