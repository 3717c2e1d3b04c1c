/*
 * Turns a date chosen in a date picker into text in the MM-dd-yyyy pattern and writes it into the
 * dueDateField of the account creation fragment that owns this listener.
 */
package obvotor.thorley.androidroo.fragments;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.product.catalog.DateUtils;

import org.joda.time.DateTime;

import java.util.Date;

class BirthdateSetListener implements DatePickerDialog.OnDateSetListener {

    /**
     * Owning fragment, fixed at construction; onDateSet writes its result straight into this
     * fragment's field.
     */
    final ObvoTorAccountCreationFragment fragment;

    BirthdateSetListener(ObvoTorAccountCreationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The picker's month is zero-based.
        Date date = new DateTime(year, monthOfYear + 1, dayOfMonth, 0, 0).toDate();
        // The DateTime has no zone, so it is midnight in the default zone; its epoch millis are
        // then formatted back as month-day-year text.
        this.fragment.dueDateField.setValue(DateUtils.formatTimestamp(date.getTime(), "MM-dd-yyyy"));
    }
}
