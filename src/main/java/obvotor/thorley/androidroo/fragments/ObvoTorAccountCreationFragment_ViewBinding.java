/*
 * ButterKnife binding whose constructor finds the required subscribe CheckBox and create-account
 * Button by id and stores them in the fragment. The form fields are wrapped in onViewCreated, not
 * here. unbind does nothing.
 */
package obvotor.thorley.androidroo.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class ObvoTorAccountCreationFragment_ViewBinding<T extends ObvoTorAccountCreationFragment> implements Unbinder {
    public ObvoTorAccountCreationFragment_ViewBinding(T target, View source) {
        target.subscribeCheckBox = Utils.findRequiredViewAsType(source, R.id.subscribe_checkbox, "field 'subscribeCheckBox'", CheckBox.class);
        target.createAccountButton = Utils.findRequiredViewAsType(source, R.id.create_account_button, "field 'createAccountButton'", Button.class);
    }

    @Override
    public void unbind() {
    }
}
