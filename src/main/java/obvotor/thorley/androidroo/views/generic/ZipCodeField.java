/*
 * Form field that accepts exactly five digits. A non-blank preset value is validated visibly, and
 * a failure marks the field touched so later edits show errors at once.
 */
package obvotor.thorley.androidroo.views.generic;

import android.app.Activity;

import app.product.catalog.DateUtils;
import obvotor.thorley.androidroo.views.ChangeListener;

public class ZipCodeField extends FormEditTextField {
    public ZipCodeField(Activity activity, int viewId, boolean optional, ChangeListener changeListener) {
        super(activity, viewId, optional, changeListener);
        setPattern("^\\d{5}$");

    }

    @Override
    public void setValue(String value) {
        editText.setText(value);
        if (!DateUtils.isBlank(value))
            if (!validate())
                touched = true;
    }
}
