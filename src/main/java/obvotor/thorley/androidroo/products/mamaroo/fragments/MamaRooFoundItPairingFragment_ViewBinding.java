/*
 * Binds the found-it fragment's single ImageView from the mamaroo_image id, throwing if the layout
 * lacks it; unbind does nothing.
 */
package obvotor.thorley.androidroo.products.mamaroo.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class MamaRooFoundItPairingFragment_ViewBinding<T extends MamaRooFoundItPairingFragment> implements Unbinder {
  public MamaRooFoundItPairingFragment_ViewBinding(T target, View source) {
    target.imageView = Utils.findRequiredViewAsType(source, R.id.mamaroo_image, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
