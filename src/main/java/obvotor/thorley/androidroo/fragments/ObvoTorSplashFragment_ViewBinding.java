/*
 * The constructor finds the required ImageView with id background_image_view in the source view
 * and keeps it in a local variable. The lookup throws IllegalStateException when that view is
 * absent.
 */
package obvotor.thorley.androidroo.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class ObvoTorSplashFragment_ViewBinding<T extends ObvoTorSplashFragment> implements Unbinder {
    public ObvoTorSplashFragment_ViewBinding(T target, View source) {
        ImageView imageView = Utils.findRequiredViewAsType(source, R.id.background_image_view, "field 'imageView'", ImageView.class);
        throw null;
    }

    @Override
    public void unbind() {
    }
}
