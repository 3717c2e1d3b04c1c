/*
 * Binds the diagram activity's imageView field to the view with id hint_image inside the given
 * source view; findRequiredViewAsType throws if that view is missing or is not an ImageView.
 * unbind leaves the field as it is.
 */
package obvotor.thorley.androidroo.products.mamaroo.activities;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class MamaRooDateCodeAndSerialNumberDiagramActivity_ViewBinding<T extends MamaRooDateCodeAndSerialNumberDiagramActivity> implements Unbinder {
    public MamaRooDateCodeAndSerialNumberDiagramActivity_ViewBinding(T target, View source) {
        target.imageView = Utils.findRequiredViewAsType(source, R.id.hint_image, "field 'imageView'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
