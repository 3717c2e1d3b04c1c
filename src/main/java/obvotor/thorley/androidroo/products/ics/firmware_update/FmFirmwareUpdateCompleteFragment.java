/*
 * Shows the finished-update screen: it inflates a layout, binds its views with ButterKnife and
 * writes the version from the contract into versionText. Because onViewCreated reads the public
 * contract field, the caller must assign it before the view is created.
 */
package obvotor.thorley.androidroo.products.ics.firmware_update;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.international.R;

public class FmFirmwareUpdateCompleteFragment extends Fragment {
  public FmFirmwareUpdateContract.View contract;

  protected TextView versionText;

  /**
   * Protected so a subclass can supply another layout, which still needs the view that the binding
   * assigns to versionText.
   */
  protected int getLayoutId() {
    return R.layout.ics_firmware_update_complete_fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(getLayoutId(), container, false);
    // Fills versionText, which onViewCreated then uses.
    ButterKnife.bind(this, v);
    return v;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    versionText.setText(contract.getVersion());
  }
}
