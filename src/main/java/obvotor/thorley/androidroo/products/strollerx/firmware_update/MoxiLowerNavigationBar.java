/*
 * Navigation bar that keeps the behaviour of FmLowerNavigationBar and supplies its own drawables
 * for the back, next and replay buttons. The Context and AttributeSet constructor is the form
 * Android uses when inflating the view from an XML layout.
 */
package obvotor.thorley.androidroo.products.strollerx.firmware_update;

import android.content.Context;
import android.util.AttributeSet;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.vehicle_level.FmLowerNavigationBar;

public class MoxiLowerNavigationBar extends FmLowerNavigationBar {

  public MoxiLowerNavigationBar(Context context, AttributeSet attrs) { super(context, attrs); }

  @Override
  public int getBackImageRes()
  {
    return R.drawable.moxi_nav_back_image;
  }

  @Override
  public int getNextImageRes()
  {
    return R.drawable.moxi_nav_next_image;
  }

  @Override
  public int getReplayImageRes()
  {
    return R.drawable.moxi_nav_replay_image;
  }
}
