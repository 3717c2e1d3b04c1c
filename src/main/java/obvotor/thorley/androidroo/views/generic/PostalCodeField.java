/*
 * Postal code field that requires a letter, a digit and a letter, then a space, then a digit, a
 * letter and a digit, as in "A1B 2C3". It inserts the space as the fourth character is typed and
 * removes it when the user deletes back to three characters. It also upper-cases the text when
 * focus is lost and validates preset values visibly.
 */
package obvotor.thorley.androidroo.views.generic;

import android.app.Activity;
import android.text.Editable;
import android.view.View;

import app.product.catalog.DateUtils;
import obvotor.thorley.androidroo.views.ChangeListener;

public class PostalCodeField extends FormEditTextField {
    public PostalCodeField(Activity activity, int viewId, boolean optional, ChangeListener changeListener) {
        super(activity, viewId, optional, changeListener);
        setPattern("^[a-zA-Z]{1}[0-9]{1}[a-zA-Z]{1} [0-9]{1}[a-zA-Z]{1}[0-9]{1}$");
    }

    @Override
    public boolean isValid() {
        if (super.isValid()) {
            return true;
        }
        return false;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Drops the separator when deleting back to three characters, inserts it after the third character otherwise
        String postalCode = s.toString();
        String trimmedPostalCode = postalCode.trim();
        // Deleting from "A1B 2" leaves "A1B " (length 4, trimmed length 3). The trailing space is
        // dropped and the cursor is placed after the third character.
        if (postalCode.length() == 4 && trimmedPostalCode.length() == 3) {
            // setText re-enters afterTextChanged, so the base handling, including the change
            // listener, runs for the nested call as well as for this one.
            editText.setText(trimmedPostalCode);
            editText.setSelection(3);
        } else if (trimmedPostalCode.length() == 4) {
            String newPostalCode = trimmedPostalCode.substring(0, 3) + " " + trimmedPostalCode.substring(3, trimmedPostalCode.length());
            editText.setText(newPostalCode);
            editText.setSelection(newPostalCode.length());
        }
        super.afterTextChanged(s);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            // The text is upper-cased before the base handler marks the field touched and
            // validates, so the check sees the final text.
            String upperPostalCode = editText.getText().toString().toUpperCase();
            editText.setText(upperPostalCode);
        }
        super.onFocusChange(v, hasFocus);
    }

    @Override
    public void setValue(String value) {
        editText.setText(value);
        // A preset value that fails marks the field touched, so the user's next edits show errors
        // at once.
        if (!DateUtils.isBlank(value))
            if (!validate())
                touched = true;
    }
}
