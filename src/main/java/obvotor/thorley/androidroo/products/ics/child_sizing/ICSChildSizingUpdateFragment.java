/*
 * Lets the user enter a child's birthday, gender, measurement date, height and weight, and hands
 * valid entries to the contract view. onCreateView binds the widgets through ButterKnife, and
 * onViewCreated prefills the fields from the stored child or from today. onClick either validates
 * and saves, or opens a date picker for the tapped date field. Dates travel as MM-dd-yyyy text:
 * the picker writes that text, and saving parses it back.
 */
package obvotor.thorley.androidroo.products.ics.child_sizing;

import android.app.DatePickerDialog;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.product.catalog.DateUtils;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

import obvotor.thorley.androidroo.international.R;

import java.util.Calendar;
import java.util.Date;

public class ICSChildSizingUpdateFragment extends Fragment implements View.OnClickListener {
    protected TextView birthdayText;
    protected TextView entryDateText;
    protected TextView weightText;
    protected TextView heightText;
    protected ICSGenderPickerView genderPicker;
    protected Button saveButton;

    /**
     * Must be set before onViewCreated for the stored child to prefill the form; onClick uses it
     * unconditionally, so it must also be set before any save.
     */
    protected ICSChildSizingContract.View contractView;
    protected Child child;
    /**
     * The date field tapped last; the picker callback writes the chosen date into it.
     */
    protected TextView selectedText;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View ret = layoutInflater.inflate(R.layout.ics_child_sizing_update_fragment, viewGroup, false);
        ButterKnife.bind(this, ret);
        return ret;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        child = contractView == null ? null : contractView.getChild();

        birthdayText.setOnClickListener(this);
        entryDateText.setOnClickListener(this);
        saveButton.setOnClickListener(this);

        long now = new Date().getTime();

        // Without a stored child the birthday defaults to today and the gender picker keeps its
        // own default.
        if (child == null) {
            setDateText(birthdayText, now);
        } else {
            setDateText(birthdayText, child.getBirthday().getTime());
            genderPicker.setGender(child.getGender());
        }

        setDateText(entryDateText, now);
    }

    @Override
    public void onClick(View view) {
        boolean validData = true;

        if (view == saveButton) {
            // Blank text is rejected here, and so is height or weight that parseFloat cannot
            // read.
            if (StringUtils.isBlank(weightText.getText()) || StringUtils.isBlank(heightText.getText()) ||
                    StringUtils.isBlank(entryDateText.getText()) || StringUtils.isBlank(birthdayText.getText()))
                validData = false;
            try {
                parseFloat(weightText);
                parseFloat(heightText);
            } catch (NumberFormatException e) {
                validData = false;
            }
            if (!validData) {
                contractView.showSaveError();
            } else {
                // Both dates must fall before the current moment; the blank and number checks
                // above run first, so parseDate here only sees non-blank text.
                boolean validDates = parseDate(entryDateText).before(new Date()) && parseDate(birthdayText).before(new Date());
                if (!validDates) {
                    contractView.showDateError();
                } else {
                    // A new Child is built from the form rather than reusing the stored one, and
                    // height and weight are parsed again here, which cannot throw because the try
                    // above already read them.
                    contractView.saveMeasurement(
                            new Child(parseDate(birthdayText), genderPicker.getGender()),
                            new ChildMeasurement(parseDate(entryDateText), parseFloat(heightText), parseFloat(weightText)));
                }
            }
        } else {
            // Only the two date fields and the save button get this listener, so any other view
            // reaching this branch is a date field.
            selectedText = (TextView) view;
            showDatePicker();
        }
    }

    private Date parseDate(TextView textView) {
        return DateUtils.parseDate(textView.getText().toString(), "MM-dd-yyyy");
    }

    private void setDateText(TextView textView, long timestamp) {
        textView.setText(DateUtils.formatTimestamp(timestamp, "MM-dd-yyyy"));
    }

    private Float parseFloat(TextView textView) {
        return Float.valueOf(textView.getText().toString());
    }

    protected void showDatePicker() {
        // The picker always opens on today, not on the date already in the field.
        Calendar calendar = Calendar.getInstance();

        DatePickerDialog dialog = new DatePickerDialog(getActivity(), dateSetListener, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        // When the entry date is edited for a known child, days before the birthday cannot be
        // picked.
        if (child != null && selectedText == entryDateText) {
            dialog.getDatePicker().setMinDate(child.getBirthday().getTime());
        }

        dialog.show();
    }

    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            // DatePicker months are zero-based
            Date date = new DateTime(year, month + 1, day, 0, 0).toDate();

            // The date is built at midnight of the picked day and written back as text to
            // whichever field opened the picker.
            setDateText(selectedText, date.getTime());
        }
    };
}
