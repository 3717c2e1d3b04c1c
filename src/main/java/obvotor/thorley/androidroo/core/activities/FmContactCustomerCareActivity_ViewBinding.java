/*
 * Binds the email button of FmContactCustomerCareActivity from the given source view on
 * construction; the required lookup fails if the id is absent, and unbind does nothing.
 */
package obvotor.thorley.androidroo.core.activities;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class FmContactCustomerCareActivity_ViewBinding<T extends FmContactCustomerCareActivity> implements Unbinder {
	public FmContactCustomerCareActivity_ViewBinding(T target, View source) {
		target.emailUsButton = Utils.findRequiredViewAsType(source, R.id.email_us_button, "field 'emailUsButton'", Button.class);
	}

	@Override
	public void unbind() {

	}
}
