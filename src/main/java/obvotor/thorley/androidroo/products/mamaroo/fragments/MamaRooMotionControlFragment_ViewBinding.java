/*
 * Assigns the six plain container views that the motion fragment wraps in controls; with untyped
 * lookups no cast can fail, but a missing id still throws. No click handlers are bound, and unbind
 * does nothing.
 */
package obvotor.thorley.androidroo.products.mamaroo.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class MamaRooMotionControlFragment_ViewBinding<T extends MamaRooMotionControlFragment> implements Unbinder {
  public MamaRooMotionControlFragment_ViewBinding(T target, View source) {
    target.speedSliderView = Utils.findRequiredView(source, R.id.speed_slider, "field 'speedSliderView'");
    target.carRideView = Utils.findRequiredView(source, R.id.car_ride, "field 'carRideView'");
    target.waveView = Utils.findRequiredView(source, R.id.wave, "field 'waveView'");
    target.treeSwingView = Utils.findRequiredView(source, R.id.tree_swing, "field 'treeSwingView'");
    target.rockAByeView = Utils.findRequiredView(source, R.id.rock_a_bye, "field 'rockAByeView'");
    target.kangarooView = Utils.findRequiredView(source, R.id.kangaroo, "field 'kangarooView'");
  }

  @Override
  public void unbind() {
  }
}
