/*
 * A stateless waiting screen whose only work is inflating its layout; the @Inject constructor lets
 * its factory build it without arguments.
 */
package obvotor.thorley.androidroo.products.ics.firmware_update;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import obvotor.thorley.androidroo.international.R;

import javax.inject.Inject;

public class FmFirmwareUpdateConnectingFragment extends Fragment {
  @Inject
  public FmFirmwareUpdateConnectingFragment() {
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.ics_firmware_update_connecting_fragment, container, false);
  }
}
