/*
 * An ImageView that shows a light-level icon from device settings and, on each touch-down, asks
 * its DashboardView to show the low-battery screen.
 */
package obvotor.thorley.androidroo.products.strollerx.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import app.protocol.DeviceSettings2;

import obvotor.thorley.androidroo.international.R;

public class MoxiLightingView
extends ImageView {

  private DashboardView dashView;

  public MoxiLightingView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Maps the status byte: 0 picks the off icon, 2 the high icon, and any other value, including 1
   * or a negative byte, keeps the low icon default.
   */
  public void updateLightIndicator(DeviceSettings2 deviceSettings) {
    byte lightSetting = deviceSettings.getStatus();
    int resId = R.drawable.moxi_dashboard_light_low_indicator_icon;
    if (lightSetting == 0) {
      resId = R.drawable.moxi_dashboard_light_off_indicator_icon;
    } else if (lightSetting == 2) {
      resId = R.drawable.moxi_dashboard_light_high_indicator_icon;
    }
    setImageResource(resId);
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    // Only ACTION_DOWN triggers the callback, so one tap calls it once; with no dashView set, the
    // touch is just passed on.
    if (event.getAction() == MotionEvent.ACTION_DOWN && dashView != null) {
      dashView.showLowBattery();
    }
    // Returns the ImageView's usual touch handling result, so this view does not claim or block
    // the event itself.
    return super.onTouchEvent(event);
  }

  public void setDashView(DashboardView dashView) {
    this.dashView = dashView;
  }
}
