/*
 * Runs the product registration screen: it gathers contact details and product part codes, then
 * sends a registration request. onStart hides the form and requests the current user. That
 * request's callback stores the merged info card and shows the form again. refreshForm rebuilds
 * the field wrappers, the model, country, state and province spinners and the prefilled contact
 * section. Submitting goes from onFormValid to submitRegistration, which builds a DeviceInfo, and
 * then to registerProduct, which sends it and opens the success screen on success. A timed
 * "Registration" analytics event starts in each onStart and is ended once by trackExit, with
 * exitTracked preventing a second end from onStop.
 */
package obvotor.thorley.androidroo.core.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import app.account.Account;
import app.account.CustomerAttributes;
import app.account.DeviceInfo;
import app.account.ProductRegistration;
import app.account.RegistrationInfo;
import app.account.RegistrationInfoFormatter;
import app.ui.adapter.ValidatedSpinnerAdapter;
import app.product.catalog.AnalyticsLogger;
import app.product.catalog.DateUtils;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.http.apis.ObvoTorInsiderService;
import obvotor.thorley.androidroo.http.interceptors.ObvoTorErrorHandler;
import obvotor.thorley.androidroo.http.requests.ObvoTorRegisterProductRequest;
import obvotor.thorley.androidroo.http.requests.ObvoTorUpdateInfoCardRequest;
import obvotor.thorley.androidroo.http.responses.ObvoTorInsiderResponseWithUser;
import obvotor.thorley.androidroo.http.util.CancellableCallback;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.ICSBackgroundShaderFactory;
import obvotor.thorley.androidroo.products.mamaroo.activities.MamaRooDateCodeAndSerialNumberDiagramActivity;
import obvotor.thorley.androidroo.views.FormField;
import obvotor.thorley.androidroo.views.ProductColorTarget;
import obvotor.thorley.androidroo.views.generic.FmButton;
import obvotor.thorley.androidroo.views.generic.FmImageView;
import obvotor.thorley.androidroo.views.generic.FormEditTextField;
import obvotor.thorley.androidroo.views.generic.PostalCodeField;
import obvotor.thorley.androidroo.views.generic.ZipCodeField;
import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Uses productName, productLabel, formFields and loading, which are declared outside this class.
 * Throughout, country spinner position 1 selects the state and zip fields, position 2 the province
 * and postal-code fields, and any other position selects neither.
 */
public class ObvoTorProductRegistrationActivity extends FmFormActivity {
    protected View rootLayout;
    protected View contactInformationContainer;
    protected View formView;
    protected TextView addressTextView;
    protected View existingAddressParent;
    protected View existingPhoneParent;
    protected View existingNameContainer;
    protected TextView dateCodeLabel;
    protected TextView nameTextView;
    protected TextView phoneTextView;
    protected View carSeatProductRegistrationHeader;
    protected FmButton skipButton;
    protected FmButton registerButton;
    protected View countrySpinnerContainer;
    protected View provinceSpinnerContainer;
    protected View stateSpinnerContainer;
    protected View modelNumberSpinnerContainer;
    protected Spinner countrySpinner;
    protected Spinner provinceSpinner;
    protected Spinner stateSpinner;
    protected Spinner modelNumberSpinner;
    /**
     * Both stay empty until initRequiredFields fills them, so the loops over them pass with no
     * checks before then. Each array pairs a region adapter with its code field: state and zip for
     * country position 1, province and postal code for position 2.
     */
    protected FormField[] usRequiredFields = new FormField[0];
    protected FormField[] caRequiredFields = new FormField[0];
    protected LinearLayout provinceAndPostalContainer;
    protected LinearLayout stateAndZipContainer;
    protected View existingQrCodeParent;
    protected View existingDateCodeParent;
    protected View existingSerialNumParent;
    protected View existingSecondDateCodeParent;
    protected View existingSecondSerialParent;
    protected FmImageView registerHelpDateCode;
    protected FmImageView registerHelpSerialNumber;
    protected FmImageView registerHelpQrCode;
    protected FmImageView registerHelpSecondDateCode;
    protected FmImageView registerHelpSecondSerialNumber;
    protected ImageView imageViewSerialNumberBorder;
    protected ImageView imageViewDateCodeBorder;

    protected ValidatedSpinnerAdapter provinceAdapter;
    protected ValidatedSpinnerAdapter stateAdapter;
    protected ValidatedSpinnerAdapter countryAdapter;
    protected ValidatedSpinnerAdapter modelNumberAdapter;

    protected FormEditTextField firstNameField;
    protected FormEditTextField lastNameField;
    protected FormEditTextField address1Field;
    protected FormEditTextField address2Field;
    protected FormEditTextField cityContainer;
    protected PostalCodeField postalCodeContainer;
    protected FormEditTextField zipContainer;
    protected FormEditTextField phoneContainer;
    protected FormEditTextField qrCodeField;
    protected FormEditTextField dateCodeField;
    protected FormEditTextField serialNumberField;
    protected FormEditTextField secondDateCodeField;
    protected FormEditTextField secondSerialField;

    /**
     * The account this form was built from, set in refreshForm from currentAccount;
     * submitRegistration reads its card and email as fallbacks.
     */
    protected Account registration;
    protected TextView existingDateCodeTextView;
    protected TextView existingSerialNumTextView;
    protected TextView existingSecondDateCodeTextView;
    protected TextView existingSecondSerialTextView;
    protected TextView existingQrCodeTextView;
    protected TextView serialNumberLabel;

    /**
     * Device record to register; submitRegistration sets it just before calling registerProduct,
     * which dereferences it and so needs it non-null.
     */
    protected DeviceInfo productRegistration;
    protected ProgressBar progressView;
    protected ObvoTorInsiderService insiderService;
    private CancellableCallback<ObvoTorInsiderResponseWithUser> userCallback;
    /**
     * Set only when the user request succeeds; shouldRefreshOnResult returns it.
     */
    protected boolean userLoaded;
    /**
     * Becomes true on the first onChanged and is never reset in this class, so any edit makes
     * submitRegistration also send the merged card.
     */
    protected boolean shouldUpdateInfoCard;

    private AlertDialog warningDialog;
    // whether to continue to the product's control screen after registering
    private boolean shouldConnectAfterRegistration;
    /**
     * Kept so onDestroy can cancel it; a cancelled callback's onSuccess returns before doing
     * anything.
     */
    private CancellableCallback<HashMap<String, String>> registerCallback;
    /**
     * Read from the intent in setupActionBar2; when true, finish skips the drop animation.
     */
    private boolean showBackButton;
    /**
     * Prevents a double exit event: trackExit sets it, onStart clears it, and onStop only tracks
     * an exit while it is still false.
     */
    private boolean exitTracked;

    /**
     * Both are used with matches(), so the whole text must fit: the date code may hold digits only
     * and the serial letters and digits only. For example, "123" passes the date pattern and
     * "12-3" fails; an empty string fails both.
     */
    protected Pattern dateCodePattern = Pattern.compile("\\d+");
    protected Pattern serialNumberPattern = Pattern.compile("[A-Za-z0-9]+");

    /**
     * Each name list is paired by index with the id list after it, seven entries each, with the
     * placeholder at index 0 mapping to "2". refreshForm and getProductId choose the pair with the
     * same productLabel checks, and that is what keeps the spinner's positions and the ids
     * aligned.
     */
    ArrayList<String> modelNamesFor35 = new ArrayList<>(Arrays.asList("Model Number", "1044: breeze GO", "1034: breeze GO",
            "1045: breeze plus", "1039: breeze plus", "1038: breeze classic", "1028: breeze"));
    ArrayList<String> modelIdsFor35 = new ArrayList<>(Arrays.asList("2",
            "35", "35", "37", "37", "36", "2"));

    ArrayList<String> modelNamesFor37 = new ArrayList<>(Arrays.asList("Model Number", "1045: breeze plus", "1039: breeze plus",
            "1044: breeze GO", "1034: breeze GO", "1038: breeze classic", "1028: breeze"));
    ArrayList<String> modelIdsFor37 = new ArrayList<>(Arrays.asList("2",
            "37", "37", "35", "35", "36", "2"));

    ArrayList<String> modelNamesFor36 = new ArrayList<>(Arrays.asList("Model Number", "1038: breeze classic", "1028: breeze",
            "1044: breeze GO", "1034: breeze GO", "1045: breeze plus", "1039: breeze plus"));
    ArrayList<String> modelIdsFor36 = new ArrayList<>(Arrays.asList("2",
            "36", "2", "35", "35", "37", "37"));

    ArrayList<String> modelNamesDefault = new ArrayList<>(Arrays.asList("Model Number", "1028: breeze", "1044: breeze GO",
            "1034: breeze GO", "1045: breeze plus", "1039: breeze plus", "1038: breeze classic"));
    ArrayList<String> modelIdsDefault = new ArrayList<>(Arrays.asList("2",
            "2", "36", "35", "35", "37", "37"));

    @Override
    protected void refreshForm() {
        List<String> modelNames;

        if ("35".equals(productLabel)) {
            modelNames = modelNamesFor35;
        } else if ("37".equals(productLabel)) {
            modelNames = modelNamesFor37;
        } else if ("36".equals(productLabel)) {
            modelNames = modelNamesFor36;
        } else {
            modelNames = modelNamesDefault;
        }
        // The same array serves as both labels and values for the model adapter, so its value is
        // the display text; the product id is looked up by position in getProductId.
        String[] models = modelNames.toArray(new String[0]);

        initFields();

        provinceAdapter = new ValidatedSpinnerAdapter(this, android.R.layout.simple_list_item_1,
                                                      getResources().getStringArray(R.array.registration_provinces),
                                                      getResources().getStringArray(R.array.registration_provinces_abrev),
                                                      provinceSpinnerContainer, null, null, R.id.register_province, this);
        provinceSpinner.setAdapter(provinceAdapter);

        stateAdapter = new ValidatedSpinnerAdapter(this, android.R.layout.simple_list_item_1,
                                                   getResources().getStringArray(R.array.registration_states),
                                                   getResources().getStringArray(R.array.registration_states_abrev),
                                                   stateSpinnerContainer, null, null, R.id.register_state, this);
        stateSpinner.setAdapter(stateAdapter);

        modelNumberAdapter = new ValidatedSpinnerAdapter(this, android.R.layout.simple_list_item_1,
                                                   models, models, modelNumberSpinnerContainer, null, null, R.id.model_number_spinner, this);
        modelNumberSpinner.setAdapter(modelNumberAdapter);

        // The view groups and field groups are given in the same order, state and zip first and
        // province and postal second, matching country positions 1 and 2 used elsewhere.
        countryAdapter = new ValidatedSpinnerAdapter(this, android.R.layout.simple_list_item_1,
                                                     getResources().getStringArray(R.array.registration_countries),
                                                     getResources().getStringArray(R.array.registration_countries_abrev),
                                                     countrySpinnerContainer, new View[]{stateAndZipContainer, provinceAndPostalContainer},
                                                     new FormField[][]{new FormField[]{zipContainer, stateAdapter},
                                                             new FormField[]{postalCodeContainer, provinceAdapter}},
                                                     R.id.country_spinner, this);

        countrySpinner.setAdapter(countryAdapter);

        registration = currentAccount();
        // formFields is replaced before initRequiredFields appends to it, so a later refresh does
        // not keep the previous required fields.
        formFields = new ArrayList<>();

        modelNumberSpinnerContainer.setVisibility(hasModelNumberSpinner() ? View.VISIBLE : View.GONE);

        initRequiredFields();

        showContactInfo(registration);
        updateProductButton();
        initHelpImages();
        // Called with null, so no existing part values are filled in during a refresh.
        showExistingParts(null);
    }

    /**
     * The contact section appears when the stored card has a name, an address or a phone number,
     * and is hidden otherwise. The country is applied first so that the spinner position decides
     * which code field receives the stored zip. When that field rejects the zip, the combined
     * address passed to setupFields becomes null.
     */
    public void showContactInfo(Account userData) {
        RegistrationInfo registrationInfo = userData.getInfoCard();

        String localizedName = RegistrationInfoFormatter.fullName(registrationInfo);
        boolean showContactInfo = localizedName != null || RegistrationInfoFormatter.address(registrationInfo) != null
                                  || registrationInfo.getPhoneNumber() != null;
        contactInformationContainer.setVisibility(showContactInfo ? View.VISIBLE : View.GONE);

        if (showContactInfo) {
            //show name or first/last name
            setupFields(localizedName, nameTextView, new FormField[]{firstNameField, lastNameField},
                        new String[]{registrationInfo.getFirstName(), registrationInfo.getLastName()}, existingNameContainer);

            countryAdapter.setValue(registrationInfo.getCountry());
            // Read after setValue, so the position reflects the stored country.
            int countryIndex = countrySpinner.getSelectedItemPosition();

            String combinedAddress = RegistrationInfoFormatter.address(registrationInfo);
            if (countryIndex > 0) {
                //set on one of two based on selection, so we can check validity.
                FormField requiredState;
                // Position 1 checks the zip field and any later position the postal-code field;
                // position 0 skips the check and keeps the combined address.
                if (countryIndex == 1) {
                    requiredState = zipContainer;
                } else {
                    requiredState = postalCodeContainer;
                }
                requiredState.setValue(registrationInfo.getZip());

                if (!requiredState.isValid()) {
                    combinedAddress = null;
                }
            }

            //set address fields and address
            setupFields(combinedAddress, addressTextView,
                        new FormField[]{address1Field, address2Field, cityContainer, countryAdapter, postalCodeContainer, zipContainer,
                                provinceAdapter, stateAdapter},
                        new String[]{registrationInfo.getAddress1(), registrationInfo.getAddress2(), registrationInfo.getCity(),
                                registrationInfo.getCountry(), registrationInfo.getZip(), registrationInfo.getZip(), registrationInfo.getState(),
                                registrationInfo.getState()}, existingAddressParent);
            setupFields(registrationInfo.getPhoneNumber(), phoneTextView, new FormField[]{phoneContainer},
                        new String[]{registrationInfo.getPhoneNumber()}, existingPhoneParent);
        }
    }

    @Override
    protected void onFormValid(boolean formValid) {
        if (isMamaRoo()) {
            String dateCodeText = dateCodeLabel.getText().toString();
            String serialNumberText = serialNumberLabel.getText().toString();

            boolean dateIsText = dateCodePattern.matcher(dateCodeText).matches();
            boolean serialIsText = serialNumberPattern.matcher(serialNumberText).matches();
            if (!dateIsText || !serialIsText) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                TextView titleView = new TextView(this);
                titleView.setText(this.getString(R.string.mamaroo_registration_warning_title));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                // setPadding takes pixels, while the text size above is given in dip.
                titleView.setPadding(16, 32, 16, 32);
                titleView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                alertDialogBuilder.setCustomTitle(titleView);
                alertDialogBuilder.setPositiveButton(getString(R.string.AlertViewConfirmButton), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The listener is created before the dialog exists, so it reaches the
                        // dialog through the field instead of a local.
                        if (warningDialog != null) {
                            warningDialog.dismiss();
                        }
                    }
                });
                // Each failed check builds and shows a new dialog and replaces the field.
                warningDialog = alertDialogBuilder.create();
                warningDialog.show();
                return;
            }
        }
        if (formValid && validateFields(true) && canSubmit()) {
            submitRegistration();
        }
    }

    /**
     * The stored account; with none stored, an empty account with an empty card, so the form opens
     * and its user request can lead to sign-in.
     */
    private Account currentAccount() {
        Account userData = this.getUserData();
        if (userData == null) {
            userData = new Account();
            userData.applyInfoCard(new RegistrationInfo());
        }
        return userData;
    }

    public void trackExit(String reason) {
        Account userData = currentAccount();
        RegistrationInfo registrationInfo = userData.getInfoCard();

        boolean prefilledBool = registrationInfo != null && !DateUtils.isBlank(userData.getEmail())
                                && !DateUtils.isBlank(registrationInfo.getFirstName())
                                && !DateUtils.isBlank(registrationInfo.getLastName()) && !DateUtils.isBlank(registrationInfo.getAddress1())
                                && !DateUtils.isBlank(registrationInfo.getCity()) && !DateUtils.isBlank(registrationInfo.getCountry())
                                && !DateUtils.isBlank(registrationInfo.getState()) && !DateUtils.isBlank(registrationInfo.getZip())
                                && !DateUtils.isBlank(registrationInfo.getPhoneNumber());
        String prefilledString;
        if (prefilledBool) {
            prefilledString = "YES";
        } else {
            prefilledString = "NO";
        }

        AnalyticsLogger analyticsLogger = AnalyticsLogger.getInstance();
        ImmutableMap.of("Exit", reason, "Prefilled", prefilledString, "Product", productName);
        analyticsLogger.logEndTimedEvent("Registration");

        exitTracked = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        exitTracked = false;

        // Only the car seat gets the shader-painted background on the root layout.
        if ("car seat".equals(productName)) {
            PaintDrawable p = new PaintDrawable();
            p.setShape(new RectShape());
            p.setShaderFactory(new ICSBackgroundShaderFactory(this));

            rootLayout.setBackground(p);
        }
        loadCurrentUser();
        formView.setVisibility(View.GONE);

        // whether to open the control screen after a successful registration
        shouldConnectAfterRegistration = getIntent().getBooleanExtra("SHOULD_CONNECT_AFTER_REGISTRATION", false);

        AnalyticsLogger.getInstance().logTimedEvent("Registration");
    }

    /**
     * Returns the field's text unless it is blank, otherwise the fallback. For example, an empty
     * first-name field with a stored first name gives the stored name, while a typed name always
     * wins.
     */
    private String valueOrDefault(FormField field, String value) {
        if (!DateUtils.isBlank(field.getValue())) {
            return field.getValue();
        } else {
            return value;
        }
    }

    /**
     * Calls equals on productName, so productName must be non-null here, unlike the constant-first
     * comparisons elsewhere.
     */
    private boolean isMamaRoo() {
        return productName.equals("mamaRoo") || productName.equals("mamaRoo sleep");
    }

    /**
     * Only these four labels show the model spinner; for every other label, getProductId returns
     * productLabel itself.
     */
    private boolean hasModelNumberSpinner() {
        return "2".equals(productLabel) || "35".equals(productLabel) || "37".equals(productLabel) || "36".equals(productLabel);
    }

    @Override
    protected FmButton getProductButton() {
        return skipButton;
    }

    @Override
    protected FmButton getSubmitButton() {
        return registerButton;
    }

    @Override
    protected boolean shouldRefreshOnResult() {
        // A refresh on result only happens after the user request has succeeded.
        return userLoaded;
    }

    @Override
    protected boolean showProductButton() {
        // The skip button is offered only when the product has a primary activity;
        // skipToControlActivity does nothing without one.
        return lookupDevice(productName).getPrimaryActivity() != null;
    }

    @Override
    protected boolean canSubmit() {
        // Only the date-code and serial pair check for label "16" can block submission here; for
        // other labels it returns true.
        return validateDateAndSerialPairs();
    }

    protected String getPostalCode() {
        // Position 1 reads the zip field; every other position, including 0, reads the postal-code
        // field.
        return (countrySpinner.getSelectedItemPosition() == 1 ? zipContainer : postalCodeContainer).getValue();
    }

    /**
     * For example, with productLabel "37" and spinner position 3, the selected name is "1044:
     * breeze GO" and the returned id is "35". With position 0 the id is "2".
     */
    public String getProductId() {
        if (hasModelNumberSpinner()) {
            int position = modelNumberSpinner.getSelectedItemPosition();
            List<String> modelIds;
            if ("35".equals(productLabel)) {
                modelIds = modelIdsFor35;
            } else if ("37".equals(productLabel)) {
                modelIds = modelIdsFor37;
            } else if ("36".equals(productLabel)) {
                modelIds = modelIdsFor36;
            } else {
                modelIds = modelIdsDefault;
            }
            return modelIds.get(position);
        } else {
            return productLabel;
        }
    }

    /**
     * Returns null for country positions other than 1 and 2; submitRegistration then keeps the
     * stored state.
     */
    protected String getSelectedStateOrProvince() {
        int selectionIndex = countrySpinner.getSelectedItemPosition();
        ValidatedSpinnerAdapter adapter;
        if (selectionIndex == 1) {
            adapter = stateAdapter;
        } else if (selectionIndex == 2) {
            adapter = provinceAdapter;
        } else {
            return null;
        }
        return adapter.getValue();
    }

    /**
     * Uses a plain CancellableCallback, so nothing in this class waits for or reacts to the
     * result, and registration continues independently.
     */
    public void updateInfoCard(RegistrationInfo registrationInfo) {
        ObvoTorUpdateInfoCardRequest request = new ObvoTorUpdateInfoCardRequest(registrationInfo);
        insiderService.updateUser(request, new CancellableCallback<ObvoTorInsiderResponseWithUser>());
    }

    public void setProductRegistration(DeviceInfo productRegistration) {
        this.productRegistration = productRegistration;
    }

    /**
     * Registers productRegistration, which must already be set. It returns without doing anything
     * when checkNetworkConnection returns false, or while a request is in flight. Otherwise it
     * merges the device's customer attributes into the stored card, copies the product id and the
     * card's user id into the record, and sends it. On success it records the device with the app
     * core and opens the success screen.
     */
    public void registerProduct() {
        if (ObvoTorErrorHandler.checkNetworkConnection(this, getString(R.string.four_moms_product_registration_requires_internet))) {
            // A request already in flight ignores repeat taps. loading is set below and cleared
            // in onSuccess or failure.
            if (loading) {
                return;
            }

            // The merge and the user-id copy below both read the attributes, so an empty set is
            // created when none exists.
            if (productRegistration.getCustomerAttributes() == null) {
                productRegistration.setCustomerInfo(new CustomerAttributes());
            }

            Account userData = currentAccount();
            RegistrationInfo existingInfo = userData.getInfoCard();

            RegistrationInfo mergedInfo = RegistrationInfo.fromCustomerAttributes(existingInfo, productRegistration.getCustomerAttributes());
            userData.applyInfoCard(mergedInfo);
            // The merged info card is stored locally before the network request, so it persists
            // even if registration fails. Signed out, nothing is stored.
            if (getUserData() != null) this.send(userData);

            productRegistration.setProductFamily(getProductId());
            // The user id is read from the merged card, not from the form.
            productRegistration.getCustomerAttributes().setUserId(userData.getInfoCard().getUserId());
            // Both dates share one Date instance, so the updated and registered times are always
            // equal.
            Date date = new Date();
            productRegistration.setUpdatedDate(date);
            productRegistration.setRegisteredDate(date);

            hideKeyboard();

            loading = true;

            registerCallback = new CancellableCallback<HashMap<String, String>>() {
                @Override
                public void success(HashMap<String, String> object, Response response) {
                    this.onSuccess();
                }

                @Override
                public void failure(RetrofitError error) {
                    // Failure only clears loading, so the user stays on the form and can tap
                    // register again.
                    clearLoading();
                }

                public void onSuccess() {
                    // After onDestroy cancels the callback, no analytics, device record or screen
                    // change happens.
                    if (isCancelled()) return;

                    // Tracking Success first sets exitTracked, so the onStop that follows finish
                    // does not also log Leaving Page.
                    trackExit("Success");

                    getAppCore().rememberDevice(new ProductRegistration(productName, productRegistration, null, null, null));

                    ObvoTorProductRegistrationActivity.this.openSuccessScreen();
                    clearLoading();
                }
            };
            insiderService.registerProduct(new ObvoTorRegisterProductRequest(productRegistration), registerCallback);
        }
    }

    /**
     * Does nothing for a null device. Otherwise each of the five part values goes to setupFields,
     * together with its display view, its field and its container.
     */
    public void showExistingParts(DeviceInfo deviceInfo) {
        if (deviceInfo != null) {
            setupFields(deviceInfo.getDateCode(), existingDateCodeTextView, new FormField[]{dateCodeField},
                        new String[]{deviceInfo.getDateCode()}, existingDateCodeParent);
            setupFields(deviceInfo.getQrCode(), existingQrCodeTextView, new FormField[]{qrCodeField},
                        new String[]{deviceInfo.getQrCode()}, existingQrCodeParent);
            setupFields(deviceInfo.getSerialNumber(), existingSerialNumTextView, new FormField[]{serialNumberField},
                        new String[]{deviceInfo.getSerialNumber()}, existingSerialNumParent);
            setupFields(deviceInfo.getSecondDateCode(), existingSecondDateCodeTextView, new FormField[]{secondDateCodeField},
                        new String[]{deviceInfo.getSerialNumber()}, existingSecondDateCodeParent);
            setupFields(deviceInfo.getSecondSerialNumber(), existingSecondSerialTextView, new FormField[]{secondSerialField},
                        new String[]{deviceInfo.getSerialNumber()}, existingSecondSerialParent);
        }
    }

    /**
     * Builds customer attributes from the form, falling back to the stored card for every blank
     * field; the email always comes from the account. These are wrapped with the QR code, date
     * code, serial number and an app version tag into a new DeviceInfo. It then updates the info
     * card if needed and calls registerProduct.
     */
    public void submitRegistration() {
        RegistrationInfo baseRegistration;

        // A missing card becomes an empty one, so the fallbacks below read nulls instead of
        // throwing.
        if (registration.getInfoCard() == null) {
            baseRegistration = new RegistrationInfo();
        } else {
            baseRegistration = registration.getInfoCard();
        }
        String stateOrProvince = getSelectedStateOrProvince();
        String postalCode = getPostalCode();

        String firstName = valueOrDefault(firstNameField, baseRegistration.getFirstName());
        String lastName = valueOrDefault(lastNameField, baseRegistration.getLastName());
        String address1 = valueOrDefault(address1Field, baseRegistration.getAddress1());
        String address2 = valueOrDefault(address2Field, baseRegistration.getAddress2());
        String state = DateUtils.isBlank(stateOrProvince) ? baseRegistration.getState() : stateOrProvince;
        String zip = DateUtils.isBlank(postalCode) ? baseRegistration.getZip() : postalCode;
        String email = registration.getEmail();
        String phone = valueOrDefault(phoneContainer, baseRegistration.getPhoneNumber());
        String city = valueOrDefault(cityContainer, baseRegistration.getCity());
        String country = valueOrDefault(countryAdapter, baseRegistration.getCountry());
        String userId = baseRegistration.getUserId();

        CustomerAttributes registrationInfo;
        registrationInfo = new CustomerAttributes(firstName, lastName, address1, address2, state, zip, email, phone, city, country, userId);

        String qrCode = qrCodeField.getValue();
        String dateCode = dateCodeField.getValue();
        String serialNumber = serialNumberField.getValue();
        // The tag is the literal prefix followed by whatever getAppVersion returns.
        String appVersion = "app_android_v" + getAppVersion();

        String secondDateCode = secondDateCodeField.getValue();
        String secondSerialNumber = secondSerialField.getValue();

        this.setProductRegistration(new DeviceInfo(registrationInfo, qrCode, dateCode, serialNumber, appVersion));

        // True only after onChanged has fired, so an untouched form sends no card update.
        if (shouldUpdateInfoCard) {
            RegistrationInfo mergedInfo = RegistrationInfo.fromCustomerAttributes(baseRegistration, registrationInfo);
            this.updateInfoCard(mergedInfo);
        }

        registerProduct();

    }

    /**
     * With showBackButton set by the intent, the screen gets a back title bar. Otherwise the car
     * seat shows its own header, and every other product slides in from the bottom under a plain
     * title bar. finish plays the drop animation whenever showBackButton is false.
     */
    protected void setupActionBar2() {
        showBackButton = getIntent().getBooleanExtra("showBackButton", false);
        if (showBackButton) {
            setBackTitleBar(getString(R.string.product_registration_action_bar_title));
        } else if ("car seat".equals(productName)) {
            carSeatProductRegistrationHeader.setVisibility(View.VISIBLE);
        } else {
            overridePendingTransition(R.anim.rise_from_bottom, R.anim.hold);
            setTitleBar(getString(R.string.product_registration_action_bar_title), true, null);
        }
    }

    /**
     * Only mamaRoo products get watchers. On every text change, each watcher hides its warning
     * border when the whole text matches its pattern and shows it otherwise. For example, typing
     * "12" hides the date-code border, and appending "a" shows it again; clearing the text also
     * shows it, since an empty string does not match.
     */
    protected void addDateCodeWatchers() {
        if (!isMamaRoo()) {
            return;
        }
        //when user inputs anything into serial or date, hide the warning border once the text matches
        dateCodeLabel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean isText = dateCodePattern.matcher(s).matches();
                imageViewDateCodeBorder.setVisibility(isText ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        serialNumberLabel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean isText = serialNumberPattern.matcher(s).matches();
                imageViewSerialNumberBorder.setVisibility(isText ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * A disabled country adapter skips the region checks and passes. Position 1 checks the state
     * and zip pair, position 2 the province and postal pair, and any other position, such as 0,
     * fails. markInvalid true calls each field's validate() and false only isValid(). Only the US
     * path with markInvalid true also runs the date and serial pair check.
     */
    public boolean validateFields(boolean markInvalid) {
        if (!countryAdapter.isEnabled()) {
            return true;
        }
        int position = countrySpinner.getSelectedItemPosition();
        if (position == 1) {
            return markInvalid ? isUsFormValid() : allUsRequiredFilled();
        } else if (position == 2) {
            return markInvalid ? allCaFieldsValid() : allCaRequiredFilled();
        }
        return false;
    }

    public void initFields() {
        firstNameField = new FormEditTextField(this, R.id.register_first_name_container, false, this);
        lastNameField = new FormEditTextField(this, R.id.register_last_name_container, false, this);
        address1Field = new FormEditTextField(this, R.id.register_address1_container, false, this);
        address2Field = new FormEditTextField(this, R.id.register_address2_container, true, this);
        zipContainer = new ZipCodeField(this, R.id.register_zip_container, false, this);
        cityContainer = new FormEditTextField(this, R.id.register_city_container, false, this);
        postalCodeContainer = new PostalCodeField(this, R.id.register_postal1_code_container, false, this);
        // The pattern ^[0-9]{9,}$ accepts nine or more digits and nothing else, so spaces or a
        // leading plus sign fail it.
        phoneContainer = new FormEditTextField(this, R.id.register_phone_container, "^[0-9]{9,}$", false, this, false);
        dateCodeField = new FormEditTextField(this, R.id.date_code_container, true, this);
        serialNumberField = new FormEditTextField(this, R.id.serial_num_container, true, this);
        secondDateCodeField = new FormEditTextField(this, R.id.second_date_code_container, true, this);
        secondSerialField = new FormEditTextField(this, R.id.second_serial_container, true, this);
        qrCodeField = new FormEditTextField(this, R.id.qr_code_container, false, this);
    }

    /**
     * Each of the five help images is tinted for the current product name; a null entry in the
     * array would throw here.
     */
    protected void initHelpImages() {
        for (ProductColorTarget target : new ProductColorTarget[]{registerHelpDateCode, registerHelpSerialNumber, registerHelpQrCode,
                registerHelpSecondSerialNumber, registerHelpSecondDateCode}) {
            target.applyProductColor(productName);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the exit animation replaces the default one.
        if (!showBackButton) {
            overridePendingTransition(R.anim.hold, R.anim.drop_from_top);
        }
    }

    protected void styleRegisterButton() {
        if ("car seat".equals(productName)) {
            registerButton.setBackground(getResources().getDrawable(R.drawable.car_seat_ghost_button_background));
        }
    }

    @Override
    public void goBack(View view) {
        // The back key also comes here through onBackPressed, so both paths get the same exit
        // animation from finish.
        finish();
    }

    /**
     * Appends the product's required fields to formFields, which refreshForm has just replaced,
     * and sets the region pairs that validateFields checks.
     */
    protected void initRequiredFields() {
        formFields.addAll(getRequiredFieldsFor(productLabel));
        usRequiredFields = new FormField[]{stateAdapter, zipContainer};
        caRequiredFields = new FormField[]{provinceAdapter, postalCodeContainer};
    }

    /**
     * Passes the product name and the connect flag on to the success screen, then finishes this
     * screen so back does not return to the completed form.
     */
    protected void openSuccessScreen() {
        Intent intent = new Intent(this, FmProductRegistrationSuccessActivity.class);
        intent.putExtra("productName", productName);
        intent.putExtra("SHOULD_CONNECT_AFTER_REGISTRATION", shouldConnectAfterRegistration);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    /**
     * Chooses fields by product id and shows each one chosen; fields not chosen are left as they
     * are. Id "1" needs the date and QR codes, "16" both date-code and serial pairs, "3", "38" and
     * any unlisted id the date code and serial, and the remaining listed ids only the date code.
     * For "16", validateDateAndSerialPairs then decides which of the four need values.
     */
    public List<FormEditTextField> getRequiredFieldsFor(String productId) {
        List<FormEditTextField> containers;
        if ("1".equals(productId)) {
            containers = Lists.newArrayList(new FormEditTextField[]{dateCodeField, qrCodeField});
        } else if ("35".equals(productId)) {
            containers = Lists.newArrayList(new FormEditTextField[]{dateCodeField});
        } else if ("36".equals(productId)) {
            containers = Lists.newArrayList(new FormEditTextField[]{dateCodeField});
        } else if ("37".equals(productId)) {
            containers = Lists.newArrayList(new FormEditTextField[]{dateCodeField});
        } else if ("3".equals(productId)) {
            containers = Lists.newArrayList(new FormEditTextField[]{dateCodeField, serialNumberField});
        } else if ("38".equals(productId)) {
            containers = Lists.newArrayList(new FormEditTextField[]{dateCodeField, serialNumberField});
        } else if ("5".equals(productId)) {
            containers = Lists.newArrayList(new FormEditTextField[]{dateCodeField});
        } else if ("13".equals(productId)) {
            containers = Lists.newArrayList(new FormEditTextField[]{dateCodeField});
        } else if ("16".equals(productId)) {
            containers = Lists.newArrayList(new FormEditTextField[]{dateCodeField, serialNumberField, secondDateCodeField,
                    secondSerialField});
        } else if ("39".equals(productId)) {
            containers = Lists.newArrayList(new FormEditTextField[]{dateCodeField});
        } else if ("40".equals(productId)) {
            containers = Lists.newArrayList(new FormEditTextField[]{dateCodeField});
        } else {
            containers = Lists.newArrayList(new FormEditTextField[]{dateCodeField, serialNumberField});
        }
        for (FormEditTextField requiredContainer : containers) {
            requiredContainer.show();
        }
        return containers;
    }

    /**
     * Called after the user request succeeds. Without a network it logs the exit as NoInternet and
     * moves on to the control screen, or stays on this screen when the product has no control
     * screen.
     */
    public void skipIfOffline() {
        if (!isNetworkAvailable()) {
            trackExit("NoInternet");
            skipToControlActivity(null);
        }
    }

    /**
     * Checks every field with isValid and returns false if any fails, without stopping at the
     * first failure.
     */
    protected boolean allCaRequiredFilled() {
        boolean filled = true;
        for (FormField field : caRequiredFields) {
            if (!field.isValid()) {
                filled = false;
            }
        }
        return filled;
    }

    /**
     * Same check as allCaRequiredFilled, for the state and zip pair.
     */
    protected boolean allUsRequiredFilled() {
        boolean filled = true;
        for (FormField field : usRequiredFields) {
            boolean valid = field.isValid();
            if (!valid) {
                filled = false;
            }
        }
        return filled;
    }

    @Override
    public void onChanged() {
        // Set before super.onChanged runs, so the flag is already true for whatever that call
        // triggers.
        shouldUpdateInfoCard = true;
        super.onChanged();
    }

    /**
     * Fetches the signed-in user. On success it stores the response cookies, rewrites the card's
     * due date from year-month-day to month-day-year, merges it with the stored card through
     * RegistrationInfo.merge and stores the account. The form replaces the progress view on both
     * success and failure, so a failed fetch still leaves a usable form. Only success sets
     * userLoaded and runs skipIfOffline.
     */
    public void loadCurrentUser() {
        userCallback = new CancellableCallback<ObvoTorInsiderResponseWithUser>() {

            @Override
            public void success(ObvoTorInsiderResponseWithUser object, Response response) {
                if (isCancelled()) return;

                ObvoTorProductRegistrationActivity.this.storeCookies(response.getHeaders());
                Account userData = ObvoTorProductRegistrationActivity.this.currentAccount();

                String dueDate = object.getInfoCard().getDueDate();
                dueDate = DateUtils.convertDateFormat(dueDate, "yyyy-MM-dd", "MM-dd-yyyy");
                object.getInfoCard().setDue(dueDate);

                RegistrationInfo existingInfo = userData.getInfoCard();
                RegistrationInfo newInfo = object.getInfoCard();
                RegistrationInfo merged = RegistrationInfo.merge(existingInfo, newInfo);
                userData.applyInfoCard(merged);
                // Unlike registerProduct, this send is not guarded by getUserData() != null, so it
                // also runs with the empty account built by currentAccount.
                ObvoTorProductRegistrationActivity.this.send(userData);
                userLoaded = true;
                skipIfOffline();
                formView.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);
            }

            @Override
            public void failure(RetrofitError error) {
                formView.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);
            }
        };
        insiderService.getCurrentUser(userCallback);
    }

    /**
     * Calls validate() on every province and postal field, continuing past failures so each field
     * is checked. Unlike isUsFormValid, it does not run the date and serial pair check.
     */
    protected boolean allCaFieldsValid() {
        boolean filled = true;
        for (FormField field : caRequiredFields) {
            if (!field.validate()) {
                filled = false;
            }
        }
        return filled;
    }

    protected boolean validateDateAndSerialPairs() {
        // Applies only to label "16". At least one date code is needed, and each entered date code
        // needs its matching serial. Every call first resets all four hints, then marks only the
        // fields the current case requires. For example, a first date code "123" with no first
        // serial and no second date code marks the first serial and returns false.
        if ("16".equals(productLabel)) {
            boolean hasFirstDateCode = !StringUtils.isEmpty(dateCodeField.getValue());
            boolean hasSecondDateCode = !StringUtils.isEmpty(secondDateCodeField.getValue());
            boolean hasFirstSerial = !StringUtils.isEmpty(serialNumberField.getValue());
            boolean hasSecondSerialNumber = !StringUtils.isEmpty(secondSerialField.getValue());
            dateCodeField.showDisabledHint();
            serialNumberField.showDisabledHint();
            secondDateCodeField.showDisabledHint();
            secondSerialField.showDisabledHint();

            //check for serial/date code pairs
            if (!hasFirstDateCode && !hasSecondDateCode) {
                //if first date code and second DC are blank, show required prompt
                //and return false (registration incomplete)
                secondDateCodeField.markRequired();
                dateCodeField.markRequired();
                return false;
            } else if (hasFirstDateCode && hasSecondDateCode) {
                //if first DC and second DC have values, then check both serials
                //and mark them as required
                secondSerialField.markRequired();
                serialNumberField.markRequired();
                return hasFirstSerial && hasSecondSerialNumber;
            } else if (hasFirstDateCode) {
                //if first DC exists and second DC is missing, check for first Serial
                //and show an indicator if its missing
                serialNumberField.markRequired();
                return hasFirstSerial;
            } else if (hasSecondDateCode) {
                //if second DC exists, but first one is missing, we must check for second Serial
                //and mark as required if missing
                secondSerialField.markRequired();
                return hasSecondSerialNumber;
            }
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        goBack(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        loadProductName();
        super.onCreate(savedInstanceState);

        setContentView(R.layout.four_moms_product_reg_activity);

        ButterKnife.bind(this);

        setupActionBar2();
        styleRegisterButton();
        addDateCodeWatchers();

        final ObvoTorProductRegistrationActivity self = this;
        // Error code 0 shows the unavailable message, and dismissing it finishes the screen
        // through self, which refers to the activity rather than the anonymous Runnable.
        insiderService = createInsiderService(new ObvoTorErrorHandler.Builder(this).putMessage(0,
                                                                                     R.string.temporarily_unavailable_error_title,
                                                                                     R.string.product_registration_unavailable_error_message)
                                                                                  .setDismissAction(new Runnable() {
                    @Override
                    public void run() {
                        self.finish();
                    }
                }).build());
    }

    @Override
    protected void onDestroy() {
        // Cancelling makes a late success return early instead of opening the success screen from
        // a destroyed activity.
        if (registerCallback != null) {
            registerCallback.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        // Covers leaving the screen by any path that has not already tracked an exit, such as
        // pressing back or switching apps.
        super.onStop();
        if (!exitTracked) {
            trackExit("Leaving Page");
        }
    }

    /**
     * Runs the pair check, then validate() on every state and zip field, continuing past failures
     * so all of them are checked.
     */
    protected boolean isUsFormValid() {
        boolean allValid = validateDateAndSerialPairs();
        for (FormField f : usRequiredFields) {
            if (!f.validate()) {
                allValid = false;
            }
        }
        return allValid;
    }

    /**
     * Opens the diagram screen with the resolved product id; passing true requests the
     * serial-number view.
     */
    public void showDateCodeAndSerialNumberDiagram(View view) {
        Intent launchMamaRooDiagramActivityIntent = new Intent(this, MamaRooDateCodeAndSerialNumberDiagramActivity.class);
        String productId = getProductId();
        launchMamaRooDiagramActivityIntent.putExtra("productId", productId);
        launchMamaRooDiagramActivityIntent.putExtra("SHOW_SERIAL_NUMBER_BOOL_KEY", true);
        startActivity(launchMamaRooDiagramActivityIntent);
    }

    /**
     * Opens the same screen as showDateCodeAndSerialNumberDiagram, with the flag set to false.
     */
    public void showModelNumberDiagram(View view) {
        Intent modelNumberDiagramIntent = new Intent(this, MamaRooDateCodeAndSerialNumberDiagramActivity.class);
        String productId = getProductId();
        modelNumberDiagramIntent.putExtra("productId", productId);
        modelNumberDiagramIntent.putExtra("SHOW_SERIAL_NUMBER_BOOL_KEY", false);
        startActivity(modelNumberDiagramIntent);
    }

    /**
     * Does nothing when the product has no primary activity. Otherwise it just finishes, unless
     * the launching intent asked to connect. In that case it sets RESULT_OK and opens the control
     * screen with the product name before finishing.
     */
    public void skipToControlActivity(View view) {
        Class<?> controlClass = lookupDevice(productName).getPrimaryActivity();

        if (controlClass == null) {
            return;
        }

        if (!shouldConnectAfterRegistration) {
            finish();
        } else {
            setResult(RESULT_OK, new Intent());
            Intent intent = new Intent(this, controlClass);
            intent.putExtra("productName", productName);
            startActivity(intent);
            finish();
        }
    }
}
