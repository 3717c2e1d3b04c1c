/*
 * Connects the dashboard fragment's view fields to views in its inflated layout by resource id and
 * routes connection-bar clicks to onConnectionBarClicked. ButterKnife.bind in the fragment's
 * onCreateView creates it, and the constructor fills every field at once, so they are ready by the
 * time onViewCreated runs.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class ICSDashboardViewFragment_ViewBinding<T extends ICSDashboardViewFragment> implements Unbinder {
  public ICSDashboardViewFragment_ViewBinding(T target, View source) {
    // findRequiredView and findRequiredViewAsType throw when the id is missing, and the typed form
    // also fails when the view has another class.
    target.enterGuidedInstallButton = Utils.findRequiredViewAsType(source, R.id.enter_guided_install_button, "field 'enterGuidedInstallButton'", Button.class);
    target.safetyCheckView = Utils.findRequiredView(source, R.id.safety_check_view, "field 'safetyCheckView'");
    target.safetyCheckNumber = Utils.findRequiredViewAsType(source, R.id.safety_check_number, "field 'safetyCheckNumber'", TextView.class);
    target.lastCheckedTime = Utils.findRequiredViewAsType(source, R.id.last_checked_time, "field 'lastCheckedTime'", TextView.class);
    target.arcView = Utils.findRequiredViewAsType(source, R.id.ics_button_arc_view, "field 'arcView'", ICSArcReactorView.class);
    target.connectionStatusView = Utils.findRequiredViewAsType(source, R.id.connection_view, "field 'connectionStatusView'", ICSConnectionStatusView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.ics_dash_title, "field 'titleView'", ICSDashboardTitleView.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.dashboard_background, "field 'background'", ICSDashboardRadialBackground.class);
    target.continuousMonitoringText = Utils.findRequiredViewAsType(source, R.id.continuous_monitoring_text, "field 'continuousMonitoringText'", ICSDashboardContinuousMonitoringText.class);
    target.notificationIcon = Utils.findRequiredView(source, R.id.notification_icon, "field 'notificationIcon'");
    // Looked up without the required check, so a layout lacking this id leaves the field null
    // instead of failing.
    target.connectionHelpImage = Utils.castView(source.findViewById(R.id.connection_help), R.id.connection_help, "field 'connectionHelpImage'", ImageView.class);
    View view;
    // The bar itself is not kept; it only gets a debounced listener, which drops clicks arriving
    // too soon after one already handled.
    view = Utils.findRequiredView(source, R.id.connection_bar, "method 'onConnectionBarClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConnectionBarClicked();
      }
    });
  }

  /**
   * Leaves the fields and the listener in place.
   */
  @Override
  public void unbind() {
  }
}
