/*
 * Looks up the views of FmEditChildInfoActivity in the source view by layout id and stores them in
 * the target's protected fields. Views that need a concrete type (spinner, text views, FmButton)
 * are fetched with findRequiredViewAsType, and containers are kept as plain View. Every lookup is
 * required, so a missing id makes binding fail. ButterKnife.bind(this) creates this binding in
 * onCreate after setContentView, which is needed because the views must already be inflated.
 * unbind leaves all fields set.
 */
package obvotor.thorley.androidroo.core.activities;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.views.generic.FmButton;

public class FmEditChildInfoActivity_ViewBinding<T extends FmEditChildInfoActivity> implements Unbinder {
	public FmEditChildInfoActivity_ViewBinding(T target, View source) {
		target.genderSpinner = Utils.findRequiredViewAsType(source, R.id.child_info_gender_spinner, "field 'genderSpinner'", Spinner.class);
		target.genderContainer = Utils.findRequiredView(source, R.id.child_info_gender_container, "field 'genderContainer'");
		// The existing due date row is bound to the layout's birth date ids.
		target.existingDueDateFieldContainer = Utils.findRequiredView(source, R.id.existing_child_info_birth_date_container, "field 'existingDueDateFieldContainer'");
		target.existingDueDateTextView = Utils.findRequiredViewAsType(source, R.id.existing_child_info_birth_date_field, "field 'existingDueDateTextView'", TextView.class);
		target.saveButton = Utils.findRequiredViewAsType(source, R.id.child_info_save_button, "field 'saveButton'", FmButton.class);
		target.skipButton = Utils.findRequiredViewAsType(source, R.id.child_info_skip_button, "field 'skipButton'", FmButton.class);
		target.existingGenderTextView = Utils.findRequiredViewAsType(source, R.id.existing_child_info_gender_field, "field 'existingGenderTextView'", TextView.class);
		// This container's id is named existing_gender_field_parent rather than using the
		// existing_child_info prefix of the other rows.
		target.existingGenderFieldContainer = Utils.findRequiredView(source, R.id.existing_gender_field_parent, "field 'existingGenderFieldContainer'");
		target.existingHeightTextView = Utils.findRequiredViewAsType(source, R.id.existing_child_info_height_field, "field 'existingHeightTextView'", TextView.class);
		target.existingWeightTextView = Utils.findRequiredViewAsType(source, R.id.existing_child_info_weight_field, "field 'existingWeightTextView'", TextView.class);
		target.existingHeightFieldContainer = Utils.findRequiredView(source, R.id.existing_child_info_height_container, "field 'existingHeightFieldContainer'");
		target.existingWeightFieldContainer = Utils.findRequiredView(source, R.id.existing_child_info_weight_container, "field 'existingWeightFieldContainer'");
		target.demographicsContainer = Utils.findRequiredView(source, R.id.existing_child_info_demographics_container, "field 'demographicsContainer'");
	}

	@Override
	public void unbind() {

	}
}
