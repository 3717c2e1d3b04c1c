/*
 * Fills the sound control fragment's six container views: the slider plus heart, ocean, fan, aux
 * and rain. The fragment wraps each in its control object. Any id missing from the layout makes
 * binding throw.
 */
package obvotor.thorley.androidroo.products.mamaroo.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class MamaRooSoundControlFragment_ViewBinding<T extends MamaRooSoundControlFragment> implements Unbinder {
    public MamaRooSoundControlFragment_ViewBinding(T target, View source) {
        // These plain views are what onViewCreated hands to SoundControl and the toggle
        // constructors.
        target.soundSliderView = Utils.findRequiredView(source, R.id.sound_slider, "field 'soundSliderView'");
        target.heartView = Utils.findRequiredView(source, R.id.heart, "field 'heartView'");
        target.oceanView = Utils.findRequiredView(source, R.id.ocean, "field 'oceanView'");
        target.fanView = Utils.findRequiredView(source, R.id.fan, "field 'fanView'");
        target.auxView = Utils.findRequiredView(source, R.id.aux, "field 'auxView'");
        target.rainView = Utils.findRequiredView(source, R.id.rain, "field 'rainView'");
    }

    @Override
    public void unbind() {
    }
}
