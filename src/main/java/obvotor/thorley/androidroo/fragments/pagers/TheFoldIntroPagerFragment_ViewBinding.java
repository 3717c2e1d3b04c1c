/*
 * View binder for TheFoldIntroPagerFragment that looks up the intro page image in the given root
 * view and checks that it is an ImageView.
 */
package obvotor.thorley.androidroo.fragments.pagers;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class TheFoldIntroPagerFragment_ViewBinding<T extends TheFoldIntroPagerFragment> implements Unbinder {

    public TheFoldIntroPagerFragment_ViewBinding(T target, View source) {
        // The quoted field text only labels the error raised when the view is missing or has
        // another type.
        ImageView image = Utils.findRequiredViewAsType(source, R.id.the_fold_intro_page_image, "field 'image'", ImageView.class);
        // The target has no field to receive the view.
        throw null;
    }

    /**
     * No reference is kept on the target, so unbinding clears nothing.
     */
    @Override
    public void unbind() {
    }
}
