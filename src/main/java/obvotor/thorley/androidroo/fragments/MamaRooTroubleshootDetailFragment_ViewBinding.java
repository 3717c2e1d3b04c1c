/*
 * The constructor looks up the required ImageView with id troubleshoot_image in the source view
 * and holds it in a local variable. The lookup throws IllegalStateException when the view is
 * absent. unbind does nothing.
 */
package obvotor.thorley.androidroo.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class MamaRooTroubleshootDetailFragment_ViewBinding<T extends MamaRooTroubleshootDetailFragment> implements Unbinder {
    public MamaRooTroubleshootDetailFragment_ViewBinding(T target, View source) {
        ImageView image = Utils.findRequiredViewAsType(source, R.id.troubleshoot_image, "field 'image'", ImageView.class);
        throw null;
    }

    @Override
    public void unbind() {
    }
}
