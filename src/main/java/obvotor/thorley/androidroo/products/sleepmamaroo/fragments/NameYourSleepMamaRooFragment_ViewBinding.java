/*
 * Binds only the save button from the inflated view, and the lookup fails if that id is missing.
 * The name field is built by the fragment itself, and unbind releases nothing.
 */
package obvotor.thorley.androidroo.products.sleepmamaroo.fragments;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class NameYourSleepMamaRooFragment_ViewBinding<T extends NameYourSleepMamaRooFragment> implements Unbinder {
    public NameYourSleepMamaRooFragment_ViewBinding(T target, View source) {
        target.saveButton = Utils.findRequiredViewAsType(source, R.id.saveButton, "field 'saveButton'", Button.class);
    }

    @Override
    public void unbind() {
    }
}
