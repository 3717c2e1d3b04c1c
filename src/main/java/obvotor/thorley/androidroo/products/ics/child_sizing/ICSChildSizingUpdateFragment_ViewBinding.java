/*
 * Wires the update fragment's widget fields to views in the inflated layout. The constructor looks
 * up each id under the given root and casts the view to the field's type, failing if a view is
 * missing or has another type. unbind clears nothing, so the fields keep their views after it is
 * called.
 */
package obvotor.thorley.androidroo.products.ics.child_sizing;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class ICSChildSizingUpdateFragment_ViewBinding<T extends ICSChildSizingUpdateFragment> implements Unbinder {
    public ICSChildSizingUpdateFragment_ViewBinding(T t, View view) {
        t.birthdayText = Utils.findRequiredViewAsType(view, R.id.birthday_text, "field 'birthdayText'", TextView.class);
        t.entryDateText = Utils.findRequiredViewAsType(view, R.id.entry_date_text, "field 'entryDateText'", TextView.class);
        t.weightText = Utils.findRequiredViewAsType(view, R.id.weight_text, "field 'weightText'", TextView.class);
        t.heightText = Utils.findRequiredViewAsType(view, R.id.height_text, "field 'heightText'", TextView.class);
        t.genderPicker = Utils.findRequiredViewAsType(view, R.id.child_gender_picker, "field 'genderPicker'", ICSGenderPickerView.class);
        t.saveButton = Utils.findRequiredViewAsType(view, R.id.save_button, "field 'saveButton'", Button.class);
    }

    @Override
    public void unbind() {
    }
}
