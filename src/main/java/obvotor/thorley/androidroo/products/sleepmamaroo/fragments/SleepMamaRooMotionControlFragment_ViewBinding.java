/*
 * Looks up the seven control containers by id in the inflated layout and stores them on the
 * fragment as plain views. Any missing id makes the lookup fail, so the layout must hold all seven
 * before onViewCreated wraps them; unbind clears nothing.
 */
package obvotor.thorley.androidroo.products.sleepmamaroo.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class SleepMamaRooMotionControlFragment_ViewBinding<T extends SleepMamaRooMotionControlFragment> implements Unbinder {
    public SleepMamaRooMotionControlFragment_ViewBinding(T target, View source) {
        target.speedSliderView = Utils.findRequiredView(source, R.id.speed_slider, "field 'speedSliderView'");
        target.carRideView = Utils.findRequiredView(source, R.id.car_ride, "field 'carRideView'");
        target.waveView = Utils.findRequiredView(source, R.id.wave, "field 'waveView'");
        target.treeSwingView = Utils.findRequiredView(source, R.id.tree_swing, "field 'treeSwingView'");
        target.rockAByeView = Utils.findRequiredView(source, R.id.rock_a_bye, "field 'rockAByeView'");
        target.kangarooView = Utils.findRequiredView(source, R.id.kangaroo, "field 'kangarooView'");
        target.vibrationView = Utils.findRequiredView(source, R.id.vibration, "field 'vibrationView'");
    }

    @Override
    public void unbind() {
    }
}
