/*
 * Base activity for forms. Subclasses supply the fields and the submit, product and date views
 * through the getter hooks. Each field change goes to onChanged, which enables the submit button
 * only when every tracked field has validated and canSubmit allows it. On every start the product
 * name is reloaded and the form refreshed, and it is refreshed again after an OK result from the
 * about-me edit screen.
 */
package obvotor.thorley.androidroo.core.activities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import app.product.catalog.DateUtils;
import app.product.catalog.Product;

import org.joda.time.DateTime;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.views.ChangeListener;
import obvotor.thorley.androidroo.views.FormField;
import obvotor.thorley.androidroo.views.generic.FmButton;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FmFormActivity extends MamaRooPuppetMasterActivity implements ChangeListener {
    /**
     * Holds the fields that take part in validation; setupFields adds to it, so a subclass must
     * create the list first.
     */
    protected List<FormField> formFields;
    protected String productLabel;
    protected String productName;
    protected DatePickerDialog datePicker;

    /**
     * A non-empty value is shown in textView and every field is hidden. Otherwise field i gets
     * hintTypes[i] as its value and joins formFields, so hintTypes needs at least as many entries
     * as views.
     */
    protected void setupFields(String value, TextView textView, FormField[] views, String[] hintTypes, View fieldSeparator) {
        // A null value and an empty string are both handled by the else branch.
        if (value != null && !value.isEmpty()) {
            textView.setText(value);
            // hide the hints
            FormField[] hiddenFields = views;
            int count = hiddenFields.length;


            for (int index = 0; index < count; ++index) {
                FormField view = hiddenFields[index];
                view.hide();
            }
        } else {
            for (int i = 0; i < views.length; ++i) {
                FormField field = views[i];
                field.setValue(hintTypes[i]);
                this.formFields.add(field);
            }

            // The separator is hidden only when the fields are shown.
            fieldSeparator.setVisibility(View.GONE);
        }
    }

    /**
     * Greys out and disables the button that getSubmitButton returns; a subclass must override
     * that getter first.
     */
    protected void disableNextButton() {
        getSubmitButton().setBackgroundResource(R.drawable.disabled_button_background);
        getSubmitButton().setTextColor(this.getResources().getColor(R.color.black));
        getSubmitButton().setEnabled(false);
    }

    /**
     * Uses the current product's colour, so loadProductName must already have set productName.
     */
    protected void enableNextButton() {
        getSubmitButton().setTextColor(this.getResources().getColor(R.color.white));
        getSubmitButton().applyProductColor(productName);
        getSubmitButton().setEnabled(true);
    }

    public void loadProductName() {
        productName = this.getIntent().getStringExtra("productName");
        // Maps the intent's product name to its product id for display.
        productLabel = Product.forName(productName).getProductId();
    }

    /**
     * These hooks return null here; a subclass that calls the methods using them must return real
     * views.
     */
    protected FormField getDateField() {
        return null;
    }

    protected FmButton getProductButton() {
        return null;
    }

    protected FmButton getSubmitButton() {
        return null;
    }

    protected boolean shouldRefreshOnResult() {
        return true;
    }

    protected void refreshForm() {
    }

    /**
     * Requires getProductButton to be overridden, because both branches call a method on its
     * result.
     */
    protected void updateProductButton() {
        if (this.showProductButton()) {
            this.getProductButton().setTextColorToProductColor(productName);
            this.getProductButton().setVisibility(View.VISIBLE);
        } else {
            this.getProductButton().setVisibility(View.GONE);
        }
    }

    protected boolean showProductButton() {
        return true;
    }

    protected boolean canSubmit() {
        return true;
    }

    /**
     * Every field is validated, even after one has failed, so each field's validate runs on each
     * check.
     */
    public void checkAllRequired() {
        boolean validated = true;


        for (FormField field : this.formFields) {
            if (!field.validate()) {
                validated = false;
            }
        }

        // Reports the combined result to the onFormValid hook, which does nothing here.
        this.onFormValid(validated);
    }

    protected void onFormValid(boolean valid) {
    }

    // Go to the edit about me screen
    public void editAboutMe(View v) {
        // Request code 1 is the one onActivityResult checks to refresh the form.
        Intent intent = new Intent(this, ObvoTorEditAboutMeActivity.class);
        this.startActivityForResult(intent, 1);
    }

    @Override
    public void onChanged() {

        boolean incomplete;
        // Changes that arrive before a subclass has created the field list are ignored.
        if (this.formFields == null) {
            return;
        }

        incomplete = false;

        // Stops at the first field that has not validated, since one is enough to keep the button
        // off.
        for (FormField field : this.formFields) {
            if (!field.wasValidated()) {
                incomplete = true;
                break;
            }
        }

        if (incomplete) {
            this.disableNextButton();
            return;
        }

        // Even with every field validated, a subclass can still block submission through
        // canSubmit.
        if (!this.canSubmit()) {
            this.disableNextButton();
            return;
        }

        this.enableNextButton();
    }

    // Rerender when we return from the about me activity (if it has new data)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Refreshes only for the edit screen's request code, a RESULT_OK and a subclass that
        // allows it.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && this.shouldRefreshOnResult()) {
            this.refreshForm();
        }
    }

    // Initialize the values from existing data when the activity starts
    @Override
    protected void onStart() {
        super.onStart();

        // The product name is read before the refresh so the subclass's refreshForm can use it.
        this.loadProductName();
        this.refreshForm();
    }

    // Shared date picker
    public void showDatePicker(View view) {
        // The picker opens on today's date.
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        datePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months start at 0 while Joda months start at 1, so a picked month
                // index of 2 becomes Joda month 3; the time is local midnight.
                Date date = new DateTime(year, month + 1, dayOfMonth, 0, 0).toDate();
                // Writes the date as MM-dd-yyyy into the field that getDateField returns.
                getDateField().setValue(DateUtils.formatTimestamp(date.getTime(), "MM-dd-yyyy"));
            }
        }, year, month, day);


        // The dialog is also kept in datePicker for subclasses.
        datePicker.show();
    }

    public void validateRequiredFields(View v) {
        this.checkAllRequired();
    }
}
