/*
 * Binds the home layout: it stores the title bar and custom action bar views on the activity and
 * makes the open-menu button call openMenu through a DebouncingOnClickListener. unbind does
 * nothing, so the bound fields stay set.
 */
package obvotor.thorley.androidroo.core.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class ObvoTorHomeActivity_ViewBinding<T extends ObvoTorHomeActivity> implements Unbinder {
  public ObvoTorHomeActivity_ViewBinding(final T target, View source) {
    target.titleBar = Utils.findRequiredView(source, R.id.home_title_bar, "field 'titleBar'");
    target.customActionBar = Utils.findRequiredView(source, R.id.custom_action_bar, "field 'customActionBar'");
    // findRequiredView throws if the layout lacks this id, so any layout used by the home screen
    // must contain open_menu_button.
    Utils.findRequiredView(source, R.id.open_menu_button, "method 'openMenu'").setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.openMenu();
          }
        });
  }

  @Override
  public void unbind() {
  }
}
