/*
 * Edits the signed-in account's profile (names, address, phone, due date and country-dependent
 * state or province and zip or postal code) and saves it to the server. onCreate binds the views,
 * builds the form fields and the three spinner adapters, then fills them from the account's stored
 * info card. Each field edit calls onChanged, which sets formValid and restyles the save button.
 * saveAboutMeDetails reads the country selection to pick which state and code fields to send. It
 * merges the result into the stored card, then sends it through insiderService, and the activity
 * finishes only when the request succeeds.
 */
package obvotor.thorley.androidroo.core.activities;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.ButterKnife;

import app.account.Account;
import app.account.RegistrationInfo;
import app.product.catalog.AnalyticsLogger;
import app.product.catalog.DateUtils;
import app.ui.adapter.ValidatedSpinnerAdapter;

import obvotor.thorley.androidroo.http.apis.ObvoTorInsiderService;
import obvotor.thorley.androidroo.http.interceptors.ObvoTorErrorHandler;
import obvotor.thorley.androidroo.http.requests.ObvoTorUpdateInfoCardRequest;
import obvotor.thorley.androidroo.http.responses.ObvoTorInsiderResponseWithUser;
import obvotor.thorley.androidroo.http.util.CancellableCallback;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.views.ChangeListener;
import obvotor.thorley.androidroo.views.FormField;
import obvotor.thorley.androidroo.views.generic.FormEditTextField;
import obvotor.thorley.androidroo.views.generic.PostalCodeField;

import java.util.Calendar;
import java.util.Date;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class ObvoTorEditAboutMeActivity extends MamaRooPuppetMasterActivity implements View.OnClickListener, ChangeListener {
    protected Button saveButton;
    protected ProgressBar progressIndicator;
    protected Spinner countrySpinner;
    protected Spinner stateSpinner;
    protected Spinner provinceSpinner;
    protected View countrySpinnerContainer;
    protected View stateSpinnerContainer;
    protected View provinceSpinnerContainer;
    protected LinearLayout stateAndZipContainer;
    protected LinearLayout provinceAndPostalContainer;
    protected EditText dueDateEditText;
    protected FormEditTextField firstNameField;
    protected FormEditTextField lastNameField;
    protected FormEditTextField address1Field;
    protected FormEditTextField address2Field;
    protected FormEditTextField phoneField;
    protected FormEditTextField cityField;
    protected FormEditTextField zipField;
    protected PostalCodeField postalCodeField;
    protected FormEditTextField[] validatedFields;
    protected ValidatedSpinnerAdapter stateAdapter;
    protected ValidatedSpinnerAdapter countryAdapter;
    protected ValidatedSpinnerAdapter provinceAdapter;
    protected DatePickerDialog dueDatePicker;
    /**
     * Starts true, so saving is allowed until onChanged first reports a field that has not passed
     * validation.
     */
    protected boolean formValid = true;
    protected Account userManager;
    public ObvoTorInsiderService insiderService;
    /**
     * Kept so onDestroy can cancel it; the callbacks check isCancelled and do nothing for a
     * response that arrives after the activity is destroyed.
     */
    private CancellableCallback<ObvoTorInsiderResponseWithUser> updateCallback;

    /**
     * Returns the value of the code field for the selected country, or null for any other
     * position, including position 0, so the request carries a null code there.
     */
    protected String getPostalOrZip() {
        String postalOrZip = null;
        FormEditTextField field;

        // Country positions 1 and 2 show the zip and postal code sections respectively
        switch (countrySpinner.getSelectedItemPosition()) {
            case 1:
                field = zipField;
                break;
            case 2:
                field = postalCodeField;

                break;
            default:
                field = null;
                break;
        }
        if (field != null) {
            postalOrZip = field.getValue();
        }

        return postalOrZip;
    }

    /**
     * Mirrors getPostalOrZip: position 1 reads the state adapter, 2 the province adapter, and
     * every other position yields null.
     */
    protected String getStateOrProvince() {
        String state = null;
        ValidatedSpinnerAdapter adapter;

        switch (countrySpinner.getSelectedItemPosition()) {
            case 1:
                adapter = stateAdapter;
                break;
            case 2:
                adapter = provinceAdapter;
                break;
            default:
                adapter = null;
                break;
        }
        if (adapter != null) {
            state = adapter.getValue();
        }

        return state;
    }

    /**
     * The stored zip goes into both the zip and postal fields, and the stored state into both the
     * state and province adapters, so whichever section the country selection shows already holds
     * the saved value.
     */
    protected void populateFields() {
        final RegistrationInfo info = userManager.getInfoCard();

        firstNameField.setValue(info.getFirstName());
        lastNameField.setValue(info.getLastName());
        address1Field.setValue(info.getAddress1());
        address2Field.setValue(info.getAddress2());
        postalCodeField.setValue(info.getZip());
        zipField.setValue(info.getZip());
        phoneField.setValue(info.getPhoneNumber());
        cityField.setValue(info.getCity());
        dueDateEditText.setText(info.getDueDate());
        stateAdapter.setValue(info.getState());
        provinceAdapter.setValue(info.getState());
        countryAdapter.setValue(info.getCountry());
    }

    /**
     * Must run before the spinner adapters are built in onCreate, since the country adapter takes
     * zipField and postalCodeField. Only first name, last name and phone go into validatedFields,
     * so only they decide formValid in onChanged.
     */
    public void initFields() {
        firstNameField = new FormEditTextField(this, R.id.register_first_name_container, null, true, this, false);
        lastNameField = new FormEditTextField(this, R.id.register_last_name_container, null, true, this, false);
        address1Field = new FormEditTextField(this, R.id.register_address1_container, true, this);
        address2Field = new FormEditTextField(this, R.id.register_address2_container, true, this);
        // The zip must be exactly five digits, so "12345" passes and "1234" or "12345-6789" does
        // not.
        zipField = new FormEditTextField(this, R.id.register_zip_container, "^\\d{5}$", false, this, true);
        cityField = new FormEditTextField(this, R.id.register_city_container, true, this);
        postalCodeField = new PostalCodeField(this, R.id.register_postal1_code_container, true, this);
        // The phone must be nine or more digits with nothing else, so "123456789" passes but a
        // value with dashes or spaces fails.
        phoneField = new FormEditTextField(this, R.id.register_phone_container, "^[0-9]{9,}$", true, this, true);
        validatedFields = new FormEditTextField[]{firstNameField, lastNameField, phoneField};
    }

    /**
     * Opens the picker on the stored due date, parsed as MM-dd-yyyy; when there is no info card an
     * empty string is passed to DateUtils.parseDate instead.
     */
    protected void showDatePicker() {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtils.parseDate(userManager.getInfoCard() == null ? "" : userManager.getInfoCard().getDueDate(), "MM-dd-yyyy"));

        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH);
        final int day = calendar.get(Calendar.DAY_OF_MONTH);

        dueDatePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                // The picker's month is zero-based
                final Date date = new org.joda.time.DateTime(year, (monthOfYear + 1), dayOfMonth, 0, 0).toDate();
                // The chosen date is written back in the same MM-dd-yyyy display form that
                // showDatePicker parses and saveAboutMeDetails converts.
                dueDateEditText.setText(DateUtils.formatTimestamp(date.getTime(), "MM-dd-yyyy"));
            }
        }, year, month, day);

        dueDatePicker.show();
    }

    /**
     * Called by the form fields, which were built with this activity as their listener. The first
     * field in validatedFields that has not passed validation greys the save button and clears
     * formValid. Only when all three pass is the button turned blue.
     */
    @Override
    public void onChanged() {
        for (FormEditTextField field : validatedFields) {
            if (!field.wasValidated()) {
                saveButton.setBackgroundResource(R.drawable.disabled_button_background);
                saveButton.setTextColor(getResources().getColor(android.R.color.black));
                formValid = false;
                return;
            }
        }

        formValid = true;
        saveButton.setBackgroundResource(R.drawable.blue_button_background);
        saveButton.setTextColor(getResources().getColor(android.R.color.white));
    }

    @Override
    public void onClick(View view) {
        // Only the due-date field, bound to child_birthdate_field, opens the picker; clicks from
        // any other view are ignored.
        if (view.getId() == R.id.child_birthdate_field) {
            showDatePicker();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_about_me_layout);

        // Must come before any use of the bound views. It runs the _ViewBinding constructor that
        // fills saveButton, the spinners, the containers and dueDateEditText.
        ButterKnife.bind(this);
        setBackTitleBar(getString(R.string.edit_about_me_title));
        initFields();
        stateSpinner = (Spinner) findViewById(R.id.state_spinner);
        stateAndZipContainer = (LinearLayout) findViewById(R.id.register_state_and_zip_container);
        dueDateEditText.setOnClickListener(this);

        provinceAdapter = new ValidatedSpinnerAdapter(this, android.R.layout.simple_list_item_1,
                                    getResources().getStringArray(R.array.registration_provinces),
                                    getResources().getStringArray(R.array.registration_provinces_abrev),
                                    provinceSpinnerContainer, null, null,
                                    R.id.register_province, null);
        provinceSpinner.setAdapter(provinceAdapter);

        stateAdapter = new ValidatedSpinnerAdapter(this, android.R.layout.simple_list_item_1,
                                    getResources().getStringArray(R.array.registration_states),
                                    getResources().getStringArray(R.array.registration_states_abrev),
                                    stateSpinnerContainer, null, null,
                                    R.id.state_spinner, null);
        stateSpinner.setAdapter(stateAdapter);

        // The country adapter is given the two section containers and the matching field groups
        // (zip with state, postal with province), so the country choice can drive which section
        // applies.
        countryAdapter = new ValidatedSpinnerAdapter(this, android.R.layout.simple_list_item_1,
                                    getResources().getStringArray(R.array.registration_countries),
                                    getResources().getStringArray(R.array.registration_countries_abrev),
                                    countrySpinnerContainer,
                                    new View[]{stateAndZipContainer, provinceAndPostalContainer},
                                    new FormField[][]{new FormField[]{zipField, stateAdapter},
                                            new FormField[]{postalCodeField, provinceAdapter}},
                                    R.id.country_spinner, null);
        countrySpinner.setAdapter(countryAdapter);


        userManager = getUserData();
        insiderService = createInsiderService(new ObvoTorErrorHandler.Builder(this)
                .clearTaskOnSignIn()
                .setNextActivityClass(ObvoTorEditAboutMeActivity.class)
                .putMessage(0, R.string.temporarily_unavailable_error_title, R.string.edit_account_temporarily_unavailable_error)
                .build());

        // Fields are filled only when an info card exists; otherwise the form starts empty.
        if (userManager.getInfoCard() != null) {
            populateFields();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancel the pending update so its callbacks ignore any late response.
        if (updateCallback != null) {
            updateCallback.cancel();
        }

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        hideKeyboard();
    }

    public void saveAboutMeDetails(View view) {
        // Saving needs a network connection and a valid form, and no request already in flight;
        // the loading flag stops a second tap from sending a duplicate.
        if (ObvoTorErrorHandler.checkNetworkConnection(this) &&
                formValid &&
                !loading) {
            loading = true;
            final String dueDate = dueDateEditText.getText().toString();
            final RegistrationInfo updateRequest = new RegistrationInfo(firstNameField.getValue(),
                    lastNameField.getValue(),
                    address1Field.getValue(),
                    address2Field.getValue(),
                    getStateOrProvince(),
                    getPostalOrZip(),
                    phoneField.getValue(),
                    cityField.getValue(),
                    DateUtils.convertDateFormat(dueDate, "MM-dd-yyyy", "yyyy-MM-dd"),
                    countryAdapter.getValue());

            updateRequest.setNation(countryAdapter.getValue());
            // The merged card is stored on the account before the request is sent; the success
            // branch later reads this same card back.
            userManager.applyInfoCard(RegistrationInfo.merge(userManager.getInfoCard(), updateRequest));

            progressIndicator.setVisibility(View.VISIBLE);

            updateCallback = new CancellableCallback<ObvoTorInsiderResponseWithUser>() {
                @Override
                public void success(ObvoTorInsiderResponseWithUser responseData, Response response) {
                    if (!isCancelled()) {
                        AnalyticsLogger.getInstance().logEventWithParams("My Account Update", "Successful?", "YES");
                        storeCookies(response.getHeaders());
                        // Puts the display-format date (MM-dd-yyyy) back on the stored card in
                        // place of the converted yyyy-MM-dd value. That is the format
                        // showDatePicker expects when it parses the date.
                        userManager.getInfoCard().setDue(dueDate);
                        send(userManager);
                        // RESULT_OK tells the calling activity the profile was saved before this
                        // one finishes.
                        setResult(RESULT_OK);
                        finish();
                    }
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    if (!isCancelled()) {
                        AnalyticsLogger.getInstance().logEventWithParams("My Account Update", "Successful?", "NO");
                        progressIndicator.setVisibility(View.GONE);
                        // Clearing loading and hiding the spinner lets the user tap save again to
                        // retry.
                        loading = false;
                    }
                }
            };
            insiderService.updateUser(new ObvoTorUpdateInfoCardRequest(updateRequest), updateCallback);
        }
    }
}
