/*
 * Assigns the manual install fragment's button from the inflated layout during ButterKnife.bind;
 * findRequiredViewAsType throws if manual_install_button is absent or not a Button.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_info;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class ICSVehicleInfoManualInstallFragment_ViewBinding<T extends ICSVehicleInfoManualInstallFragment> implements Unbinder {
  public ICSVehicleInfoManualInstallFragment_ViewBinding(T target, View source) {
    target.manualInstallationButton = Utils.findRequiredViewAsType(source, R.id.manual_install_button, "field 'manualInstallationButton'", Button.class);
  }

  @Override
  public void unbind() {
  }
}
