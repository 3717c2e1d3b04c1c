/*
 * Binds the account layout onto ObvoTorMyAccountActivity: the progress shade, the email, name,
 * birthdate, address and phone text fields, the completed and not-completed profile sections, and
 * the four parent rows whose visibility setOptionalField toggles. Every lookup is required, so a
 * missing id fails when the activity calls ButterKnife.bind, and typed lookups also check the view
 * class. No click listeners are set here, and unbind does nothing.
 */
package obvotor.thorley.androidroo.core.activities;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class ObvoTorMyAccountActivity_ViewBinding<T extends ObvoTorMyAccountActivity> implements Unbinder {

  public ObvoTorMyAccountActivity_ViewBinding(T target, View source) {
    // Typed as RelativeLayout; the activity only switches its visibility for logout and the user
    // fetch.
    target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.progress_indicator_shade, "field 'progressIndicator'", RelativeLayout.class);
    target.emailField = Utils.findRequiredViewAsType(source, R.id.my_account_email_field, "field 'emailField'", TextView.class);
    target.nameField = Utils.findRequiredViewAsType(source, R.id.my_account_name_field, "field 'nameField'", TextView.class);
    target.profileNotCompletedSection = Utils.findRequiredView(source, R.id.has_not_completed_profile_section, "field 'profileNotCompletedSection'");
    target.profileCompletedSection = Utils.findRequiredView(source, R.id.has_completed_comprofile_section, "field 'profileCompletedSection'");
    target.childBirthdateField = Utils.findRequiredViewAsType(source, R.id.child_birthdate_field, "field 'childBirthdateField'", TextView.class);
    target.addressField = Utils.findRequiredViewAsType(source, R.id.my_account_address_field, "field 'addressField'", TextView.class);
    target.phoneNumberField = Utils.findRequiredViewAsType(source, R.id.my_account_phone_number_field, "field 'phoneNumberField'", TextView.class);
    // These parent rows, not the text fields, are what setOptionalField hides, so each row
    // disappears as a whole.
    target.phoneParent = Utils.findRequiredView(source, R.id.my_account_phone_parent, "field 'phoneParent'");
    target.addressParent = Utils.findRequiredView(source, R.id.my_account_address_parent, "field 'addressParent'");
    target.nameParent = Utils.findRequiredView(source, R.id.name_parent, "field 'nameParent'");
    target.childBirthdayParent = Utils.findRequiredView(source, R.id.child_birthdate_parent, "field 'childBirthdayParent'");
  }

  @Override
  public void unbind() {
  }
}
