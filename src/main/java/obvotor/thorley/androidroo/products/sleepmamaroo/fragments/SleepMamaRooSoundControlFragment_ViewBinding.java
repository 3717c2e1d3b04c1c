/*
 * Assigns the five container views of the sound fragment from the layout by id when constructed;
 * findRequiredView throws if any id is absent. Only the containers are bound here, and the button
 * and label ids inside each one are passed to the toggles built in the fragment.
 */
package obvotor.thorley.androidroo.products.sleepmamaroo.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class SleepMamaRooSoundControlFragment_ViewBinding<T extends SleepMamaRooSoundControlFragment> implements Unbinder {
    public SleepMamaRooSoundControlFragment_ViewBinding(T target, View source) {
        target.soundSliderView = Utils.findRequiredView(source, R.id.sound_slider, "field 'soundSliderView'");
        target.oceanView = Utils.findRequiredView(source, R.id.ocean, "field 'oceanView'");
        target.fanView = Utils.findRequiredView(source, R.id.fan, "field 'fanView'");
        target.rainView = Utils.findRequiredView(source, R.id.rain, "field 'rainView'");
        target.shushView = Utils.findRequiredView(source, R.id.shush, "field 'shushView'");
    }

    @Override
    public void unbind() {
    }
}
