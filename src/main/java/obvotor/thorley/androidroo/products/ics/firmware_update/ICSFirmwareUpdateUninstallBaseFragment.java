/*
 * Shows the uninstall-base step and passes a tap on its button to the contract view as a request
 * to show the instructions. ButterKnife fills the button during onCreateView, and the click
 * listener is attached in onViewCreated, which runs after that.
 */
package obvotor.thorley.androidroo.products.ics.firmware_update;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.international.R;

public class ICSFirmwareUpdateUninstallBaseFragment extends Fragment
    implements View.OnClickListener {

  /**
   * onClick dereferences this field, so it must be set before the first tap.
   */
  public FmFirmwareUpdateContract.View view;
  protected Button uninstallButton;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.ics_firmware_update_uninstall_base_fragment, container,
        false);
    // Binding must happen before onViewCreated, because that method uses uninstallButton.
    ButterKnife.bind(this, root);
    return root;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    // Inside this method the parameter named view hides the field; the listener is this fragment
    // itself.
    uninstallButton.setOnClickListener(this);
  }

  @Override public void onClick(View v) {
    view.showInstructions();
  }
}
