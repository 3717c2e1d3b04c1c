/*
 * Binds only saveButton from the naming layout; the fragment builds nameInput itself from its id,
 * and a missing saveButton id makes binding throw.
 */
package obvotor.thorley.androidroo.products.mamaroo.fragments;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class NameYourMamaRooFragment_ViewBinding<T extends NameYourMamaRooFragment> implements Unbinder {
    public NameYourMamaRooFragment_ViewBinding(T target, View source) {
        target.saveButton = Utils.findRequiredViewAsType(source, R.id.saveButton, "field 'saveButton'", Button.class);
    }

    @Override
    public void unbind() {
    }
}
