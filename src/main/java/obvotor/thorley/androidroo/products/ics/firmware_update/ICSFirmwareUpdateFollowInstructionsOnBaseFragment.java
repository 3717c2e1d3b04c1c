/*
 * Shows the follow-instructions-on-base step by inflating its fixed layout; the class keeps no
 * state.
 */
package obvotor.thorley.androidroo.products.ics.firmware_update;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import obvotor.thorley.androidroo.international.R;

import javax.inject.Inject;

public class ICSFirmwareUpdateFollowInstructionsOnBaseFragment extends Fragment {

  @Inject
  public ICSFirmwareUpdateFollowInstructionsOnBaseFragment() {
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // With attachToRoot false, the container only supplies layout parameters, and the framework
    // adds the view later.
    return inflater.inflate(R.layout.ics_firmware_update_follow_instructions_on_base_fragment,
        container, false);
  }
}
