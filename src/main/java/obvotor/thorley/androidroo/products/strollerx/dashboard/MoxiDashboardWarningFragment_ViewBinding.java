/*
 * Binds the warning fragment's five views by id and sends its three buttons straight to the
 * fragment's DashboardView callbacks, not to fragment methods.
 */
package obvotor.thorley.androidroo.products.strollerx.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class MoxiDashboardWarningFragment_ViewBinding<T extends MoxiDashboardWarningFragment>
    implements Unbinder {
  public MoxiDashboardWarningFragment_ViewBinding(final T target,
      View source) {
    target.errorImage = Utils.findRequiredViewAsType(source, R.id.error_image, "field 'errorImage'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.header_warning_text, "field 'title'", TextView.class);
    target.batteryPercentageText =
        Utils.findRequiredViewAsType(source, R.id.battery_percentage_text, "field 'batteryPercentageText'", TextView.class);
    target.warningText = Utils.findRequiredViewAsType(source, R.id.warning_text, "field 'warningText'", TextView.class);
    // Uses a plain View with no type check because the fragment only toggles this view's
    // visibility.
    target.replaceBatteriesView =
        Utils.findRequiredView(source, R.id.replace_batteries_button_view, "field 'replaceBatteriesView'");
    // Reads target.callbacks when the click happens, so it fails if callbacks was never set. The
    // quoted method names only label a lookup error: close calls showWarning, how-to calls
    // showStationary and buy calls showActive.
    Utils.findRequiredView(source, R.id.close_button, "method 'dismissWarning'")
        .setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callbacks.showWarning();
      }
    });
    Utils.findRequiredView(source, R.id.how_to_replace_batteries_button, "method 'howToReplaceBatteries'")
        .setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callbacks.showStationary();
      }
    });
    Utils.findRequiredView(source, R.id.buy_battery_button, "method 'buyBatteries'")
        .setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callbacks.showActive();
      }
    });
  }

  /**
   * Releases nothing; the view fields and listeners stay in place.
   */
  @Override
  public void unbind() {
  }
}
