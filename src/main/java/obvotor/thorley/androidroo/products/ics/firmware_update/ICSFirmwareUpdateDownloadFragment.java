/*
 * Shows the firmware download step by inflating one fixed layout; the class holds no state or
 * behaviour of its own.
 */
package obvotor.thorley.androidroo.products.ics.firmware_update;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import obvotor.thorley.androidroo.international.R;

import javax.inject.Inject;

public class ICSFirmwareUpdateDownloadFragment extends Fragment {

  @Inject
  public ICSFirmwareUpdateDownloadFragment() {
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Passing false returns the new view itself, and the fragment framework attaches it to the
    // container.
    return inflater.inflate(R.layout.ics_firmware_update_download_fragment, container, false);
  }
}
