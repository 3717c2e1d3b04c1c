/*
 * Connects the stationary dashboard fragment to its inflated layout. Each view field is looked up
 * by id and checked for type, and taps on the connection bar are sent to the fragment's
 * onConnectionBarClick. ButterKnife.bind in the fragment's onCreateView creates this binding, so
 * the fields are set before onViewCreated runs.
 */
package obvotor.thorley.androidroo.products.strollerx.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.strollerx.history.MoxiHistoryCirclesSurfaceView;

public class MoxiDashboardStationaryFragment_ViewBinding<T extends MoxiDashboardStationaryFragment>
    implements Unbinder {
  public MoxiDashboardStationaryFragment_ViewBinding(final T target,
      View source) {
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the quoted text names the field in that error.
    target.totalTripsText = Utils.findRequiredViewAsType(source, R.id.total_trips, "field 'totalTripsText'", TextView.class);
    target.totalJauntsText = Utils.findRequiredViewAsType(source, R.id.total_jaunts, "field 'totalJauntsText'", TextView.class);
    target.totalOutingsText = Utils.findRequiredViewAsType(source, R.id.total_outings, "field 'totalOutingsText'", TextView.class);
    target.totalAdventuresText =
        Utils.findRequiredViewAsType(source, R.id.total_adventures, "field 'totalAdventuresText'", TextView.class);
    target.lightingView = Utils.findRequiredViewAsType(source, R.id.lighting_view, "field 'lightingView'", MoxiLightingView.class);
    target.batteryView = Utils.findRequiredViewAsType(source, R.id.battery_view, "field 'batteryView'", MoxiBatteryView.class);
    target.circlesSurfaceView =
        Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'circlesSurfaceView'", MoxiHistoryCirclesSurfaceView.class);
    // Uses a plain View lookup with no type check because the fragment only changes this view's
    // visibility.
    target.controlsBar = Utils.findRequiredView(source, R.id.controls_bar, "field 'controlsBar'");
    target.connectionStatus = Utils.findRequiredViewAsType(source, R.id.connection_status, "field 'connectionStatus'", TextView.class);
    target.lightLevelText = Utils.findRequiredViewAsType(source, R.id.light_level_text, "field 'lightLevelText'", TextView.class);
    target.batteryPercentageText =
        Utils.findRequiredViewAsType(source, R.id.battery_percentage_text, "field 'batteryPercentageText'", TextView.class);
    target.connectionHelpImage = Utils.findRequiredViewAsType(source, R.id.connection_help, "field 'connectionHelpImage'", ImageView.class);
    // The bar itself is not kept in a field; it only receives the listener.
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a rapid double tap calls the method once.
    Utils.findRequiredView(source, R.id.connection_bar, "method 'onConnectionBarClick'")
        .setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConnectionBarClick();
      }
    });
  }

  /**
   * Releases nothing, so the fragment's view fields stay assigned after unbinding.
   */
  @Override
  public void unbind() {
  }
}
