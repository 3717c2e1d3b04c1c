/*
 * Binds the image under the pairing_success_image id into pairingImage, which the fragment pulses
 * once its view is created; a missing id fails the bind.
 */
package obvotor.thorley.androidroo.products.sleepmamaroo.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class SleepMamaRooPairingProgressFragment_ViewBinding<T extends SleepMamaRooPairingProgressFragment> implements Unbinder {
    public SleepMamaRooPairingProgressFragment_ViewBinding(T target, View source) {
        target.pairingImage = Utils.findRequiredViewAsType(source, R.id.pairing_success_image, "field 'pairingImage'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
