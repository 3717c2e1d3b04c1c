/*
 * Connects the activity's navigation field to the navigation_bar view of its layout.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_info;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.vehicle_level.FmLowerNavigationBar;

public class ICSShowVehicleInfoActivity_ViewBinding<T extends ICSShowVehicleInfoActivity> implements Unbinder {
  public ICSShowVehicleInfoActivity_ViewBinding(T target, View source) {
    // Throws, naming field 'navigation', when the view is missing or is not an
    // FmLowerNavigationBar.
    target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'navigation'", FmLowerNavigationBar.class);
  }

  /**
   * Leaves navigation set; nothing is released.
   */
  @Override
  public void unbind() {
  }
}
