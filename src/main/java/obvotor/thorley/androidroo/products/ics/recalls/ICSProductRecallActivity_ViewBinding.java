/*
 * Finds the navigation bar view in the activity's layout and stores it on the target's
 * navigationBar field.
 */
package obvotor.thorley.androidroo.products.ics.recalls;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.vehicle_level.FmLowerNavigationBar;

public class ICSProductRecallActivity_ViewBinding<T extends ICSProductRecallActivity> implements Unbinder {
  public ICSProductRecallActivity_ViewBinding(T target, View source) {
    // findRequiredViewAsType throws if R.id.navigation_bar is missing from source, so the layout
    // must contain it.
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'navigationBar'", FmLowerNavigationBar.class);
  }

  @Override
  public void unbind() {
  }
}
