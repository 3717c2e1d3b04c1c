/*
 * Binds the progress fragment's pulsing image from the pairing_success_image id as an ImageView,
 * throwing if the layout lacks it; unbind does nothing.
 */
package obvotor.thorley.androidroo.products.mamaroo.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class MamaRooPairingProgressFragment_ViewBinding<T extends MamaRooPairingProgressFragment> implements Unbinder {
  public MamaRooPairingProgressFragment_ViewBinding(T target, View source) {
    target.pairingImage = Utils.findRequiredViewAsType(source, R.id.pairing_success_image, "field 'pairingImage'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
