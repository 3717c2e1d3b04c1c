/*
 * Binds the contact_us_button Button and the error_number TextView into the activity's fields.
 * Each lookup throws if its view is missing or has another type, and unbind clears nothing.
 * Binding must happen before onCreate sets the click listener.
 */
package obvotor.thorley.androidroo.products.ics.guided_install;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class ICSSystemErrorsActivity_ViewBinding<T extends ICSSystemErrorsActivity>
    implements Unbinder {

  public ICSSystemErrorsActivity_ViewBinding(T target, View source) {
    target.contactUsbutton =
        Utils.findRequiredViewAsType(source, R.id.contact_us_button, "field 'contactUsbutton'", Button.class);

    target.errorNumber = Utils.findRequiredViewAsType(source, R.id.error_number, "field 'errorNumber'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
