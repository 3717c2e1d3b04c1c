/*
 * Binds the remote control activity's layout to its fields and click handlers. Each shade, pager,
 * image and container view is looked up by id and written straight into the target activity's
 * fields, and two buttons are wired to activity methods. Every lookup is a required one, so Butter
 * Knife's Utils throws if an id is missing from the inflated source view, and the quoted text
 * names the field or method in that error.
 */
package obvotor.thorley.androidroo.products.mamaroo.activities;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class MamaRooRemoteControlActivity_ViewBinding<T extends MamaRooRemoteControlActivity> implements Unbinder {
  public MamaRooRemoteControlActivity_ViewBinding(final T target, View source) {
    target.connectionShadeLayout = Utils.findRequiredViewAsType(source, R.id.connection_shade, "field 'connectionShadeLayout'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.powerShadeLayout = Utils.findRequiredViewAsType(source, R.id.power_shade, "field 'powerShadeLayout'", RelativeLayout.class);
    target.powerButtonImage = Utils.findRequiredViewAsType(source, R.id.power_button_image, "field 'powerButtonImage'", ImageView.class);
    target.rootView = Utils.findRequiredView(source, R.id.remote_control_root_view, "field 'rootView'");
    target.troubleshootingView = Utils.findRequiredView(source, R.id.troubleshooting_view, "field 'troubleshootingView'");
    target.mainView = Utils.findRequiredView(source, R.id.main_layout, "field 'mainView'");
    target.powerButtonParent = Utils.findRequiredView(source, R.id.power_button_parent, "field 'powerButtonParent'");
    // Butter Knife's DebouncingOnClickListener drops a click that arrives before the previous one
    // has been handled, so a quick double tap calls showNotWorkingView once.
    Utils.findRequiredView(source, R.id.not_working_button, "method 'showNotWorkingView'")
        .setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.showNotWorkingView();
          }
        });
    // tryAgain is wired with the same debouncing, so one tap gives one retry.
    Utils.findRequiredView(source, R.id.try_again_button, "method 'tryAgain'")
        .setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.tryAgain();
          }
        });
  }

  /**
   * Nothing is released, so the activity keeps its view references after unbind.
   */
  @Override
  public void unbind() {
  }
}
