/*
 * Edits the child's due date on the user's account and then opens the ICS dashboard. onCreate sets
 * the layout, binds the views, marks this activity's own intent as the car seat product and loads
 * the account, giving it an empty RegistrationInfo if it has none. refreshForm builds the gender
 * spinner and the form fields and shows any existing due date. saveChildInfo writes the due date
 * back and sends the account; skip leaves without saving. The overridden getters hand the due date
 * field and the save and skip buttons to the FmFormActivity base.
 */
package obvotor.thorley.androidroo.core.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.common.collect.Lists;

import butterknife.ButterKnife;

import app.account.Account;
import app.account.RegistrationInfo;
import app.ui.adapter.ValidatedSpinnerAdapter;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.dashboard.ICSDashboardActivity;
import obvotor.thorley.androidroo.views.FormField;
import obvotor.thorley.androidroo.views.generic.FmButton;
import obvotor.thorley.androidroo.views.generic.FormEditTextField;

public class FmEditChildInfoActivity extends FmFormActivity {

	protected Spinner genderSpinner;

	protected View genderContainer;

	protected View existingDueDateFieldContainer;

	protected TextView existingDueDateTextView;

	protected FormField dueDateField;

	protected FmButton saveButton;

	protected FmButton skipButton;

	protected TextView existingGenderTextView;

	protected View existingGenderFieldContainer;

	protected TextView existingHeightTextView;

	protected TextView existingWeightTextView;

	protected View existingHeightFieldContainer;

	protected View existingWeightFieldContainer;

	protected View demographicsContainer;

	protected ValidatedSpinnerAdapter genderAdapter;

	protected Account childInfoPresenter;

	@Override
	protected void refreshForm() {
		String[] genders = getResources().getStringArray(R.array.about_me_genders);

		// The same gender array serves as both the values and the display values.
		ValidatedSpinnerAdapter.Builder spinnerBuilder = new ValidatedSpinnerAdapter.Builder(this, android.R.layout.simple_list_item_1, genders);
		spinnerBuilder.setDisplayValues(genders);
		spinnerBuilder.setSpinnerId(R.id.child_info_gender_spinner);
		spinnerBuilder.setView(genderContainer);
		spinnerBuilder.setListener(this);

		genderAdapter = spinnerBuilder.build();
		genderSpinner.setAdapter(genderAdapter);

		dueDateField = new FormEditTextField(this, R.id.child_info_due_date_container, true, this);
		FormField heightField = new FormEditTextField(this, R.id.child_info_height_container, true, this);
		FormField weightField = new FormEditTextField(this, R.id.child_info_weight_container, true, this);

		// formFields holds only the due date field.
		formFields = Lists.newArrayList(new FormField[] { dueDateField });

		populateExistingDueDate();
		onChanged();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fm_edit_child_info_activity);
		ButterKnife.bind(this);
		setBackTitleBar("Child's Info");
		// These extras go into this activity's own intent, so later getIntent() reads in this
		// instance see product "car seat" and family id "16".
		getIntent().putExtra("productName", "car seat");
		getIntent().putExtra("PRODUCT_DEVICE_FAMILY_ID_KEY", "16");

		childInfoPresenter = getUserData();

		if (childInfoPresenter != null) {
			// An account without an info card is given an empty RegistrationInfo, which the due
			// date code then reads from.
			if (childInfoPresenter.getInfoCard() == null) {
				childInfoPresenter.applyInfoCard(new RegistrationInfo());
			}
		}
	}

	public void saveChildInfo(View view) {
		// With no stored account there is nothing to update, so saving behaves exactly like skip.
		if (childInfoPresenter == null) {
			skip(view);
			return;
		}
		RegistrationInfo info = childInfoPresenter.getInfoCard();
		// The builder is seeded with the current card and then given the due date typed in the
		// field.
		RegistrationInfo.RegistrationInfoBuilder b1 = new RegistrationInfo.RegistrationInfoBuilder(info);
		b1.withDueDate(dueDateField.getValue());

		RegistrationInfo updatedInfo = b1.build();

		childInfoPresenter.applyInfoCard(updatedInfo);
		send(childInfoPresenter);
		// Both save and skip end by opening the dashboard and finishing this screen.
		startActivity(new Intent(this, ICSDashboardActivity.class));
		finish();
	}

	public void skip(View view){
		startActivity(new Intent(this, ICSDashboardActivity.class));
		this.finish();
	}

	@Override
	protected FormField getDateField() {
		return dueDateField;
	}

	@Override
	protected FmButton getProductButton() {
		return skipButton;
	}

	@Override
	protected FmButton getSubmitButton() {
		return saveButton;
	}

	@Override
	protected boolean showProductButton() {
		return true;
	}

	protected void populateExistingDueDate() {

		// dueDate stays null when there is no account; setupFields then gets null both as the
		// existing value and in the values array.
		String dueDate = null;
		if (childInfoPresenter != null) {
			childInfoPresenter.getInfoCard();
			dueDate = childInfoPresenter.getInfoCard().getDueDate();
		}

		setupFields(dueDate, existingDueDateTextView, new FormField[] { dueDateField }, new String[] { dueDate }, existingDueDateFieldContainer);
	}
}
