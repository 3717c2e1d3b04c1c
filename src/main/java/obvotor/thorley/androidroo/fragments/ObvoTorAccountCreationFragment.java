/*
 * Runs the sign-up form. onViewCreated wraps five form fields, four of which are validated, and
 * the ButterKnife binding supplies the checkbox and create button. onChanged repaints the button
 * as enabled or disabled depending on whether every validated field reports wasValidated. A click
 * on the button validates all four fields and, if all pass, hands the values to the host
 * activity's attemptSignUp. Any other click, such as on the due date field, opens a
 * DatePickerDialog set to today.
 */
package obvotor.thorley.androidroo.fragments;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.core.activities.ObvoTorSignUpActivity;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.views.ChangeListener;
import obvotor.thorley.androidroo.views.FormField;
import obvotor.thorley.androidroo.views.generic.FormEditTextField;

import java.util.Calendar;

public class ObvoTorAccountCreationFragment extends Fragment implements
        View.OnClickListener, ChangeListener {

    protected FormEditTextField emailField;
    protected FormEditTextField passwordField;
    protected FormEditTextField dueDateField;
    protected FormEditTextField firstNameField;
    protected FormEditTextField lastNameField;
    protected CheckBox subscribeCheckBox;
    protected Button createAccountButton;
    /**
     * Holds only email, password, first name and last name; the due date field is never validated
     * here or checked in onChanged.
     */
    protected FormField[] formFields;
    protected DatePickerDialog datePicker;

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.create_account_button) {
            boolean canSubmit = true;
            // valid is computed before the &&, so validate runs on every field even after one has
            // failed.
            for (FormField f : formFields) {
                boolean valid = f.validate();
                canSubmit = (canSubmit && valid);
            }
            // Sign-up needs all four listed fields valid. The host activity must be a
            // ObvoTorSignUpActivity, or the cast throws ClassCastException.
            if (!canSubmit) {
                return;
            }
            ((ObvoTorSignUpActivity) getActivity()).attemptSignUp(emailField.getValue(), passwordField.getValue(),
                    subscribeCheckBox.isChecked(), dueDateField.getValue(), firstNameField.getValue(),
                    lastNameField.getValue());
        } else {
            // Any view other than the create button lands here; dueDateField registers this
            // fragment as its click listener.
            Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, which is also what DatePickerDialog expects, so
            // January is passed as 0.
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            datePicker = new DatePickerDialog(getActivity(),
                    new BirthdateSetListener(this), year, month, day);
            datePicker.show();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emailField = new FormEditTextField(getActivity(), R.id.email_form_field,
                "^[a-zA-Z0-9_\\.%\\+\\-\\']+@(?:[a-zA-Z0-9\\-]+\\.)+(?:[a-zA-Z]{2,13})$", this, false);
        // Accepts any 7 to 100 characters other than line breaks: a 6-character password fails and
        // a 7-character one passes.
        passwordField = new FormEditTextField(getActivity(), R.id.password_form_field,
            "^.{7,100}$", false, this, false);
        dueDateField = new FormEditTextField(getActivity(), R.id.due_date_form_field, true, null);

        firstNameField = new FormEditTextField(getActivity(), R.id.first_name_form_field, false, this);
        lastNameField = new FormEditTextField(getActivity(), R.id.last_name_form_field, false, this);
        dueDateField.setClickListener(this);
        formFields = new FormField[]{emailField, passwordField, firstNameField, lastNameField};
    }

    @Override
    public void onChanged() {
        boolean canSubmit = true;
        for (FormField f : formFields) {
            // Stops at the first field not yet validated. The button only changes its look; a
            // click still runs full validation.
            if (!f.wasValidated()) {
                canSubmit = false;
                break;
            }
        }
        if (canSubmit) {
            createAccountButton.setBackgroundResource(R.drawable.blue_button_background);
            createAccountButton.setTextColor(getResources().getColor(android.R.color.white));
        } else {
            createAccountButton.setBackgroundResource(R.drawable.disabled_button_background);
            createAccountButton.setTextColor(getResources().getColor(android.R.color.black));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.four_moms_sign_up_layout, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
