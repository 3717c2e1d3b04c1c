/*
 * Connects the dashboard's firmware notification field to its view in the inflated layout.
 */
package obvotor.thorley.androidroo.products.ics.settings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class ICSDashboardSettingsActivity_ViewBinding<T extends ICSDashboardSettingsActivity> implements Unbinder {
  public ICSDashboardSettingsActivity_ViewBinding(T target, View source) {

    // findRequiredView throws if the layout has no view with this id, so a layout without
    // notification_icon fails at bind time.
    target.firmwareNotificationIcon = Utils.findRequiredView(source, R.id.notification_icon, "field 'firmwareNotificationIcon'");
  }

  /**
   * Nothing is released here, so the field keeps its view reference after unbind.
   */
  @Override
  public void unbind() {
  }
}
