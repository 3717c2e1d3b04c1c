/*
 * Hands the vehicle info screen its fragments and its FmTransitions helper, and the matching
 * factory classes in this package each call one of these methods per request. Nothing is cached,
 * so every call builds a new object. The error, info, manual install and search fragments all
 * receive the contractView given to the constructor.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_info;

import android.app.Activity;

import obvotor.thorley.androidroo.core.transitions.FmTransitions;

public class ICSShowVehicleInfoModule {

  /**
   * Passed unchanged into four of the fragments; the no-latches and progress fragments are built
   * without it.
   */
  private ICSShowVehicleInfoContract.View contractView;
  private Activity activity;

  public ICSShowVehicleInfoModule(ICSShowVehicleInfoContract.View contractView, Activity activity) {
    this.contractView = contractView;
    this.activity = activity;
  }

  /**
   * Wraps the stored activity's fragment manager, so the activity must be set before the first
   * call.
   */
  FmTransitions provideFragmentTransitions() {
    return new FmTransitions(activity.getFragmentManager());
  }

  ICSShowVehicleInfoNoLatchesInstructionsFragment createNoLatchesInstructionsFragment() {
    return new ICSShowVehicleInfoNoLatchesInstructionsFragment();
  }

  ICSShowVehicleInfoErrorFragment createErrorFragment() {
    return ICSShowVehicleInfoErrorFragment.newInstance(contractView);
  }

  ICSShowVehicleInfoFragment createShowVehicleInfoFragment() {
    return ICSShowVehicleInfoFragment.newInstance(contractView);
  }

  ICSVehicleInfoManualInstallFragment createManualInstallFragment() {
    return ICSVehicleInfoManualInstallFragment.newInstance(contractView);
  }

  ICSShowVehicleInfoSearchFragment createSearchFragment() {
    return ICSShowVehicleInfoSearchFragment.newInstance(contractView);
  }

  ICSShowVehicleProgressFragment createProgressFragment() {
    return new ICSShowVehicleProgressFragment();
  }
}
