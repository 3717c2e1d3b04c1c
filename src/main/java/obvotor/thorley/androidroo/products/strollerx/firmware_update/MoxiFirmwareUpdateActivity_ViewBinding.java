/*
 * Butter Knife binding that looks up R.id.navigation_bar in the given view and assigns it to the
 * activity's navigation field as an FmLowerNavigationBar; findRequiredViewAsType throws if that
 * view is absent or of another type.
 */
package obvotor.thorley.androidroo.products.strollerx.firmware_update;

import android.view.View;

import butterknife.Unbinder;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.vehicle_level.FmLowerNavigationBar;

public class MoxiFirmwareUpdateActivity_ViewBinding<T extends MoxiFirmwareUpdateActivity>
  implements Unbinder
{
  public MoxiFirmwareUpdateActivity_ViewBinding(T target, View source)
  {
    target.navigation = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'navigation'", FmLowerNavigationBar.class);
  }

  @Override
  public void unbind()
  {
  }
}
