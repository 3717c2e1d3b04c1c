package obvotor.thorley.androidroo.fragments;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import lib.core.app.utils.DateFormatUtils;

import f.b.a.b_2;

import java.util.Date;

/**
 * Writes the picked date into the fragment's dueDateField as text.
 */
class BirthdateSetListener implements DatePickerDialog.OnDateSetListener {

    final ObvoTorAccountCreationFragment fragment;

    BirthdateSetListener(ObvoTorAccountCreationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The picker's month is zero-based.
        Date date = new b_2(year, monthOfYear + 1, dayOfMonth, 0, 0).e();
        // Month comes before day, so picker month index 2 is shown as 03.
        this.fragment.dueDateField.setValue(DateFormatUtils.formatTimestamp(date.getTime(), "MM-dd-yyyy"));
    }
}
