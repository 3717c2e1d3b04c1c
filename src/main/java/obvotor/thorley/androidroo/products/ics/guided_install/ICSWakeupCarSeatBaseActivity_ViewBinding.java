/*
 * Sets the activity's bouncingArrow and navigationBar fields from the given root view by resource
 * id. The navigation bar lookup also checks that the view is an FmLowerNavigationBar. The
 * ButterKnife Utils helpers used here fail when a required view is absent.
 */
package obvotor.thorley.androidroo.products.ics.guided_install;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.vehicle_level.FmLowerNavigationBar;

public class ICSWakeupCarSeatBaseActivity_ViewBinding<T extends ICSWakeupCarSeatBaseActivity> implements Unbinder {
  public ICSWakeupCarSeatBaseActivity_ViewBinding(T target, View source) {
    target.bouncingArrow = Utils.findRequiredView(source, R.id.bouncing_arrow, "field 'bouncingArrow'");
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'navigationBar'", FmLowerNavigationBar.class);
  }

  /**
   * Clears nothing, so the target keeps its view references after unbind.
   */
  @Override
  public void unbind() {
  }
}
