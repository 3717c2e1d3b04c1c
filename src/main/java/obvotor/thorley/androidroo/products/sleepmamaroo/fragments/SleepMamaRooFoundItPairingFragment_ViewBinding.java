/*
 * Binds the image under the mamaroo_image id into imageView, which the fragment's onViewCreated
 * may replace for the matching product code; a missing id fails at bind time.
 */
package obvotor.thorley.androidroo.products.sleepmamaroo.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class SleepMamaRooFoundItPairingFragment_ViewBinding<T extends SleepMamaRooFoundItPairingFragment> implements Unbinder {
    public SleepMamaRooFoundItPairingFragment_ViewBinding(T target, View source) {
        target.imageView = Utils.findRequiredViewAsType(source, R.id.mamaroo_image, "field 'imageView'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
