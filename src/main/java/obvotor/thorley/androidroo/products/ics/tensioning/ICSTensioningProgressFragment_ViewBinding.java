/*
 * Assigns the fragment's tensioningFrame from the inflated view by the animation_frame id; Butter
 * Knife's required lookup throws when that view is missing or is not an ImageView.
 */
package obvotor.thorley.androidroo.products.ics.tensioning;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class ICSTensioningProgressFragment_ViewBinding<T extends ICSTensioningProgressFragment> implements Unbinder {
    public ICSTensioningProgressFragment_ViewBinding(T target, View source) {
        target.tensioningFrame = Utils.findRequiredViewAsType(source, R.id.animation_frame, "field 'tensioningFrame'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
