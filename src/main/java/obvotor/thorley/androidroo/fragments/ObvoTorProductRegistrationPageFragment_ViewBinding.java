/*
 * The constructor looks up the required FmButton with id register_button in the source view and
 * keeps it in a local variable. The helper throws IllegalStateException if the view is missing or
 * not an FmButton. unbind does nothing.
 */
package obvotor.thorley.androidroo.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.views.generic.FmButton;

public class ObvoTorProductRegistrationPageFragment_ViewBinding<T extends ObvoTorProductRegistrationPageFragment> implements Unbinder {
    public ObvoTorProductRegistrationPageFragment_ViewBinding(T target, View source) {
        FmButton registerButton = Utils.findRequiredViewAsType(source, R.id.register_button, "field 'registerButton'", FmButton.class);
        throw null;
    }

    @Override
    public void unbind() {
    }
}
