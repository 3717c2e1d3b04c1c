/*
 * Fills the edit-profile activity's view fields from its layout by id when ButterKnife.bind runs.
 * Each lookup is required, so a missing view or one of the wrong type fails the bind.
 */
package obvotor.thorley.androidroo.core.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class ObvoTorEditAboutMeActivity_ViewBinding<T extends ObvoTorEditAboutMeActivity> implements Unbinder {
  public ObvoTorEditAboutMeActivity_ViewBinding(T target, View source) {
    // The quoted description names the target field in the error raised when the lookup fails; the
    // activity's fields are non-private so this class can assign them directly.
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.save_button, "field 'saveButton'", Button.class);
    target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.progress_indicator, "field 'progressIndicator'", ProgressBar.class);
    target.countrySpinner = Utils.findRequiredViewAsType(source, R.id.country_spinner, "field 'countrySpinner'", Spinner.class);
    target.stateSpinner = Utils.findRequiredViewAsType(source, R.id.state_spinner, "field 'stateSpinner'", Spinner.class);
    // The province spinner lives under register_province, the same id passed to the province
    // adapter in onCreate.
    target.provinceSpinner = Utils.findRequiredViewAsType(source, R.id.register_province, "field 'provinceSpinner'", Spinner.class);
    target.countrySpinnerContainer = Utils.findRequiredView(source, R.id.country_spinner_container, "field 'countrySpinnerContainer'");
    target.stateSpinnerContainer = Utils.findRequiredView(source, R.id.register_state_container, "field 'stateSpinnerContainer'");
    target.provinceSpinnerContainer = Utils.findRequiredView(source, R.id.register_province_container, "field 'provinceSpinnerContainer'");
    target.stateAndZipContainer = Utils.findRequiredViewAsType(source, R.id.register_state_and_zip_container, "field 'stateAndZipContainer'", LinearLayout.class);
    target.provinceAndPostalContainer = Utils.findRequiredViewAsType(source, R.id.register_province_and_postal_container, "field 'provinceAndPostalContainer'", LinearLayout.class);
    // The due-date text box uses child_birthdate_field, the id that onClick checks to open the
    // date picker.
    target.dueDateEditText = Utils.findRequiredViewAsType(source, R.id.child_birthdate_field, "field 'dueDateEditText'", EditText.class);
  }

  @Override
  public void unbind() {
  }
}
