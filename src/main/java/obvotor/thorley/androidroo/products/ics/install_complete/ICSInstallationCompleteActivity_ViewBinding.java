/*
 * Sets the activity's navigation field from R.id.navigation_bar and checks that the view is an
 * FmLowerNavigationBar. The ButterKnife helper fails when the view is missing, and unbind leaves
 * the field set.
 */
package obvotor.thorley.androidroo.products.ics.install_complete;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.vehicle_level.FmLowerNavigationBar;

public class ICSInstallationCompleteActivity_ViewBinding<T extends ICSInstallationCompleteActivity> implements Unbinder {
  public ICSInstallationCompleteActivity_ViewBinding(T target, View source) {
    target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'navigation'", FmLowerNavigationBar.class);
  }

  @Override
  public void unbind() {
  }
}
