package obvotor.thorley.androidroo.core.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.account.Account;
import app.product.catalog.AnalyticsLogger;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.international.R;

/**
 * Contact Customer Care
 */
public class FmContactCustomerCareActivity extends MamaRooPuppetMasterActivity {
	protected Button emailUsButton;
	public AlertDialog.Builder	dialogBuilder;
	protected AlertDialog		callDialog;
	protected boolean emailSent;

	/**
	 * Dials Customer Care
	 */
	public void callCustomerCare() {

		AnalyticsLogger.getInstance().logEvent("Customer Support: Phone");
		// ACTION_DIAL opens the dialer with the number filled in, so no call permission is needed.
		// The number resource is parsed as the intent's data Uri.
		Intent intent = new Intent(Intent.ACTION_DIAL);
		intent.setData(Uri.parse(getString(R.string.FieldTestAppSupportPhoneNumber)));
		startActivity(intent);
	}

	/**
	 * Needs dialogBuilder to exist first, which is why onCreate builds the dialog only after
	 * creating the builder. The cancel button has no listener, so it only dismisses.
	 */
	protected void buildCallDialog() {
		dialogBuilder.setCustomTitle(createDialogTitle());
		dialogBuilder.setPositiveButton(getString(R.string.SendSupportCallAlertSendButton), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				callCustomerCare();
			}
		});
		dialogBuilder.setNegativeButton(getString(R.string.SendSupportCallAlertCancelButton), null);
		callDialog = dialogBuilder.create();
	}

	public TextView createDialogTitle() {
		TextView textView = new TextView(this);
		textView.setText(FmContactCustomerCareActivity.this.getString(R.string.SendSupportCallTitle));
		// The title padding is 50 pixels above and below.
		textView.setPadding(0, 50, 0, 50);
		textView.setGravity(Gravity.CENTER);
		return textView;
	}

	public void emailCustomerCare(View view) {
		// onResume clears this flag, so the user can send another email after coming back to this
		// screen.
		if (emailSent) {
			return; //prevent multiple e-mail intents
		}
		Intent i = new Intent(Intent.ACTION_SEND);
		AnalyticsLogger.getInstance().logEvent("Customer Support: Email");
		i.setType("text/html");
		i.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { getString(R.string.contact_customer_care_email_address)});
		i.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.contact_customer_care_emaill_subject));
		// The body is the stored message followed by the user's account email, when an account is stored.
		String message = getString(R.string.contact_customer_care_email_message);
		Account account = getUserData();
		if (account != null) {
			message += account.getEmail();
		}
		i.putExtra(android.content.Intent.EXTRA_TEXT, message);

		Intent emailIntent = Intent.createChooser(i, getString(R.string.contact_customer_care_email_picker_title));
		startActivity(emailIntent);
		emailSent = true;
	}

	/**
	 * Applies the slide animation when the activity finishes.
	 */
	@Override
	public void finish() {
		super.finish();
		// Runs after super.finish() so the slide animation applies to this exit.
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}

	/**
	 * Shows the dialog asking whether to call customer care.
	 *
	 * @param view
	 */
	public void launchCallCustomerCareDialog(View view) {
		// callDialog is created in onCreate, so this handler relies on onCreate having run.
		if (callDialog.isShowing()) {
			return; //the dialog is already showing
		}
		callDialog.show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mama_roo_contact_customer_care_activity);
		ButterKnife.bind(this);
		dialogBuilder = new AlertDialog.Builder(this);
		setBackTitleBar(getString(R.string.more_fragment_contact_customer_care));
		buildCallDialog();
	}

	@Override
	protected void onResume() {
		emailSent = false;
		super.onResume();
	}
}
