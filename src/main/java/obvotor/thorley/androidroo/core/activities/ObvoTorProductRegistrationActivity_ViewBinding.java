/*
 * Binds the product registration form's views to fields of ObvoTorProductRegistrationActivity. The
 * constructor finds each id in source and stores the view in the target field, and unbind reverses
 * this by nulling every field and dropping target. The bound views include the form, the register
 * and skip buttons, the country, state, province and model number spinners with their containers,
 * the contact details, the existing product identifier fields, help images, the date code and
 * serial number border images, and a progress bar.
 */
package obvotor.thorley.androidroo.core.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.views.generic.FmButton;
import obvotor.thorley.androidroo.views.generic.FmImageView;

public class ObvoTorProductRegistrationActivity_ViewBinding<T extends ObvoTorProductRegistrationActivity> implements Unbinder {
  /**
   * Held from construction until unbind and null afterwards, which is how unbind detects a second
   * call.
   */
  protected T target;

  /**
   * Every lookup is required, so the layout in source must contain all these ids, or construction
   * throws an exception naming the field.
   */
  public ObvoTorProductRegistrationActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredView returns a plain View, used for fields such as formView and the containers;
    // findRequiredViewAsType also checks that the view is of the given class, such as FmButton or
    // Spinner, and throws if it is not.
    target.formView = Utils.findRequiredView(source, R.id.form_view, "field 'formView'");
    target.registerButton = Utils.findRequiredViewAsType(source, R.id.register_button, "field 'registerButton'", FmButton.class);
    target.countrySpinner = Utils.findRequiredViewAsType(source, R.id.country_spinner, "field 'countrySpinner'", Spinner.class);
    // The state and province spinners use the register_state and register_province ids, unlike the
    // country and model number spinners, whose ids end in _spinner.
    target.stateSpinner = Utils.findRequiredViewAsType(source, R.id.register_state, "field 'stateSpinner'", Spinner.class);
    target.modelNumberSpinner = Utils.findRequiredViewAsType(source, R.id.model_number_spinner, "field 'modelNumberSpinner'", Spinner.class);
    target.provinceSpinner = Utils.findRequiredViewAsType(source, R.id.register_province, "field 'provinceSpinner'", Spinner.class);
    target.countrySpinnerContainer = Utils.findRequiredView(source, R.id.country_spinner_container, "field 'countrySpinnerContainer'");
    target.stateSpinnerContainer = Utils.findRequiredView(source, R.id.register_state_container, "field 'stateSpinnerContainer'");
    target.provinceSpinnerContainer = Utils.findRequiredView(source, R.id.register_province_container, "field 'provinceSpinnerContainer'");
    target.modelNumberSpinnerContainer = Utils.findRequiredView(source, R.id.model_number_spinner_container, "field 'modelNumberSpinnerContainer'");
    // The existing product id fields come in parent and text view pairs for the serial number,
    // date code, QR code, second date code and second serial; the parents are bound as plain
    // Views.
    target.existingSerialNumParent = Utils.findRequiredView(source, R.id.existing_product_ids_serial_num_parent, "field 'existingSerialNumParent'");
    target.existingDateCodeParent = Utils.findRequiredView(source, R.id.existing_product_ids_date_code_parent, "field 'existingDateCodeParent'");
    target.existingQrCodeParent = Utils.findRequiredView(source, R.id.existing_product_ids_qr_code_parent, "field 'existingQrCodeParent'");
    target.stateAndZipContainer = Utils.findRequiredViewAsType(source, R.id.register_state_and_zip_container, "field 'stateAndZipContainer'", LinearLayout.class);
    target.provinceAndPostalContainer = Utils.findRequiredViewAsType(source, R.id.register_province_and_postal_container, "field 'provinceAndPostalContainer'", LinearLayout.class);
    // The name, phone and address parents come from the name_parent and my_account ids, so a
    // change to those ids in the layout must be mirrored here.
    target.existingNameContainer = Utils.findRequiredView(source, R.id.name_parent, "field 'existingNameContainer'");
    target.existingPhoneParent = Utils.findRequiredView(source, R.id.my_account_phone_parent, "field 'existingPhoneParent'");
    target.existingAddressParent = Utils.findRequiredView(source, R.id.my_account_address_parent, "field 'existingAddressParent'");
    target.contactInformationContainer = Utils.findRequiredView(source, R.id.contact_information_container, "field 'contactInformationContainer'");
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.my_account_name_field, "field 'nameTextView'", TextView.class);
    target.addressTextView = Utils.findRequiredViewAsType(source, R.id.my_account_address_field, "field 'addressTextView'", TextView.class);
    target.phoneTextView = Utils.findRequiredViewAsType(source, R.id.my_account_phone_number_field, "field 'phoneTextView'", TextView.class);
    target.skipButton = Utils.findRequiredViewAsType(source, R.id.skip_button, "field 'skipButton'", FmButton.class);
    // The help images are bound as FmImageView, so the target fields must accept that type.
    target.registerHelpDateCode = Utils.findRequiredViewAsType(source, R.id.register_help_date_code, "field 'registerHelpDateCode'", FmImageView.class);
    target.registerHelpSecondDateCode = Utils.findRequiredViewAsType(source, R.id.register_help_second_date_code, "field 'registerHelpSecondDateCode'", FmImageView.class);
    target.registerHelpSecondSerialNumber = Utils.findRequiredViewAsType(source, R.id.register_help_second_serial, "field 'registerHelpSecondSerialNumber'", FmImageView.class);
    target.registerHelpSerialNumber = Utils.findRequiredViewAsType(source, R.id.register_help_serial_num, "field 'registerHelpSerialNumber'", FmImageView.class);
    target.registerHelpQrCode = Utils.findRequiredViewAsType(source, R.id.register_help_qr_code, "field 'registerHelpQrCode'", FmImageView.class);
    target.existingDateCodeTextView = Utils.findRequiredViewAsType(source, R.id.existing_product_ids_date_code_field, "field 'existingDateCodeTextView'", TextView.class);
    target.existingQrCodeTextView = Utils.findRequiredViewAsType(source, R.id.existing_product_ids_qr_code_field, "field 'existingQrCodeTextView'", TextView.class);
    target.existingSerialNumTextView = Utils.findRequiredViewAsType(source, R.id.existing_product_ids_serial_num_field, "field 'existingSerialNumTextView'", TextView.class);
    target.existingSecondDateCodeTextView = Utils.findRequiredViewAsType(source, R.id.existing_product_ids_second_date_code_field, "field 'existingSecondDateCodeTextView'", TextView.class);
    target.existingSecondDateCodeParent = Utils.findRequiredView(source, R.id.existing_product_ids_second_date_code_parent, "field 'existingSecondDateCodeParent'");
    target.existingSecondSerialTextView = Utils.findRequiredViewAsType(source, R.id.existing_product_ids_second_serial_field, "field 'existingSecondSerialTextView'", TextView.class);
    target.existingSecondSerialParent = Utils.findRequiredView(source, R.id.existing_product_ids_second_serial_parent, "field 'existingSecondSerialParent'");
    target.rootLayout = Utils.findRequiredView(source, R.id.product_reg_root_layout, "field 'rootLayout'");
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_indicator, "field 'progressView'", ProgressBar.class);
    target.carSeatProductRegistrationHeader = Utils.findRequiredView(source, R.id.car_seat_registration_header, "field 'carSeatProductRegistrationHeader'");
    target.dateCodeLabel = Utils.findRequiredViewAsType(source, R.id.register_date_code, "field 'dateCodeLabel'", TextView.class);
    // The border images are plain ImageViews and the labels are plain TextViews, one pair for the
    // date code and one for the serial number.
    target.imageViewDateCodeBorder = Utils.findRequiredViewAsType(source, R.id.imageViewBorderRedDateCode, "field 'imageViewDateCodeBorder'", ImageView.class);
    target.serialNumberLabel = Utils.findRequiredViewAsType(source, R.id.register_serial_num, "field 'serialNumberLabel'", TextView.class);
    target.imageViewSerialNumberBorder = Utils.findRequiredViewAsType(source, R.id.imageViewBorderRedSerialNumber, "field 'imageViewSerialNumberBorder'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws IllegalStateException on a second unbind, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls the fields in the same order they were bound; a field added to the constructor needs a
    // matching line here, or its view stays referenced after unbind.
    target.formView = null;
    target.registerButton = null;
    target.countrySpinner = null;
    target.stateSpinner = null;
    target.modelNumberSpinner = null;
    target.provinceSpinner = null;
    target.countrySpinnerContainer = null;
    target.stateSpinnerContainer = null;
    target.provinceSpinnerContainer = null;
    target.modelNumberSpinnerContainer = null;
    target.existingSerialNumParent = null;
    target.existingDateCodeParent = null;
    target.existingQrCodeParent = null;
    target.stateAndZipContainer = null;
    target.provinceAndPostalContainer = null;
    target.existingNameContainer = null;
    target.existingPhoneParent = null;
    target.existingAddressParent = null;
    target.contactInformationContainer = null;
    target.nameTextView = null;
    target.addressTextView = null;
    target.phoneTextView = null;
    target.skipButton = null;
    target.registerHelpDateCode = null;
    target.registerHelpSecondDateCode = null;
    target.registerHelpSecondSerialNumber = null;
    target.registerHelpSerialNumber = null;
    target.registerHelpQrCode = null;
    target.existingDateCodeTextView = null;
    target.existingQrCodeTextView = null;
    target.existingSerialNumTextView = null;
    target.existingSecondDateCodeTextView = null;
    target.existingSecondDateCodeParent = null;
    target.existingSecondSerialTextView = null;
    target.existingSecondSerialParent = null;
    target.rootLayout = null;
    target.progressView = null;
    target.carSeatProductRegistrationHeader = null;
    target.dateCodeLabel = null;
    target.imageViewDateCodeBorder = null;
    target.serialNumberLabel = null;
    target.imageViewSerialNumberBorder = null;

    // Cleared last, so the check above catches repeated calls.
    this.target = null;
  }
}
