package obvotor.thorley.androidroo.products.strollerx.firmware_update;

import android.content.Context;
import android.util.AttributeSet;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.views.generic.FmCountdownTimerCircleView;

/**
 * Countdown circle in the Moxi light product colour.
 */
public class MoxiCountdownTimerCircleView extends FmCountdownTimerCircleView {

  public MoxiCountdownTimerCircleView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Both colours use the same resource, so the ring and the progress arc look identical.
   */
  @Override
  protected int getRingColorResId() {
    return R.color.moxi_light_product_color;
  }

  @Override
  protected int getProgressColorResId() {
    return R.color.moxi_light_product_color;
  }
}
