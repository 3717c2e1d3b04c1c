/*
 * Shows a manual installation button that, when tapped, asks the screen's view contract to show
 * the latch instructions. The contract comes from newInstance. When the no-arg constructor built
 * the fragment, as the injection factory does, it is looked up from the host on the first tap
 * instead. The button is bound in onCreateView and wired in onViewCreated.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_info;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.international.R;

import javax.inject.Inject;

public class ICSVehicleInfoManualInstallFragment extends Fragment implements View.OnClickListener {

  protected Button manualInstallationButton;

  private ICSShowVehicleInfoContract.View contractView;

  @Inject
  public ICSVehicleInfoManualInstallFragment() {

  }

  /**
   * contractView is set here, or taken on click from a hosting activity that implements the view.
   * The injectable no-arg constructor leaves it unset.
   */
  public static ICSVehicleInfoManualInstallFragment newInstance(ICSShowVehicleInfoContract.View contractView) {
    ICSVehicleInfoManualInstallFragment fragment = new ICSVehicleInfoManualInstallFragment();
    fragment.contractView = contractView;
    return fragment;
  }

  @Override
  public void onClick(View view) {
    if (contractView == null) {
      // Kept after a successful lookup; if none is found the tap is ignored and the next tap looks
      // again.
      contractView = ICSShowVehicleInfoContract.hostOf(this);
    }
    if (contractView != null) {
      contractView.showLatchInstructions();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View manualInstallLayout = inflater.inflate(R.layout.ics_vehicle_level_manual_install_fragment, container, false);
    // Assigns manualInstallationButton, which onViewCreated uses right after this returns.
    ButterKnife.bind(this, manualInstallLayout);
    return manualInstallLayout;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    manualInstallationButton.setOnClickListener(this);
  }
}
