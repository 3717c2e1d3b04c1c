/*
 * View binder for FmPressPairFragment that looks up the push-pair button in the given root view
 * and checks that it is an ImageView.
 */
package obvotor.thorley.androidroo.fragments.impl;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class FmPressPairFragment_ViewBinding<T extends FmPressPairFragment> implements Unbinder {

    public FmPressPairFragment_ViewBinding(T target, View source) {
        // The quoted field text only labels the error raised when the id is missing or the view is
        // not an ImageView.
        ImageView pairingButton = Utils.findRequiredViewAsType(source, R.id.push_pair_button, "field 'imageView'", ImageView.class);
        // The target has no field to receive the view.
        throw null;
    }

    /**
     * No view is stored on the target, so there is nothing to release.
     */
    @Override
    public void unbind() {
    }
}
