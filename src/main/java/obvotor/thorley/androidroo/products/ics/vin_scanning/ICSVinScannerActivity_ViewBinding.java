/*
 * ButterKnife view binding that looks up the navigation bar and root view by id in the given
 * source view. It fails if either view is missing, and unbind() leaves both fields in place.
 */
package obvotor.thorley.androidroo.products.ics.vin_scanning;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.vehicle_level.FmLowerNavigationBar;

public class ICSVinScannerActivity_ViewBinding<T extends ICSVinScannerActivity> implements Unbinder {
  public ICSVinScannerActivity_ViewBinding(T target, View source) {

    // Fails with a message naming the field if the view is absent or is not an
    // FmLowerNavigationBar.
    target.guidedInstallNavigation = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'guidedInstallNavigation'", FmLowerNavigationBar.class);
    target.rootView = Utils.findRequiredView(source, R.id.scan_vin_root_view, "field 'rootView'");
  }

  @Override
  public void unbind() {
  }
}
