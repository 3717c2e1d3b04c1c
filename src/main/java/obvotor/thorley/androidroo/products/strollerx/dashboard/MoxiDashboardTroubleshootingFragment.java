/*
 * Shows the troubleshooting screen and forwards its two button actions to the DashboardView it was
 * created with: back goes to showTroubleshooting, and the still-not-working button goes to
 * showDeviceNotFound.
 */
package obvotor.thorley.androidroo.products.strollerx.dashboard;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.international.R;

public class MoxiDashboardTroubleshootingFragment
    extends Fragment {

  private DashboardView callbacks;

  /**
   * The callbacks are a plain field set here, so the button handlers need the fragment to be
   * created through this method.
   */
  public static MoxiDashboardTroubleshootingFragment newInstance(DashboardView callbacks) {
    MoxiDashboardTroubleshootingFragment fragment = new MoxiDashboardTroubleshootingFragment();
    fragment.callbacks = callbacks;
    return fragment;
  }

  protected void navigateBack() {
    callbacks.showTroubleshooting();
  }

  protected void stillNotWorking() {
    callbacks.showDeviceNotFound();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View result = inflater.inflate(R.layout.moxi_dashboard_troubleshooting_fragment, container, false);
    // Attaches the back and still-not-working click listeners through the companion ViewBinding;
    // there are no view fields to fill.
    ButterKnife.bind(this, result);
    return result;
  }

}
