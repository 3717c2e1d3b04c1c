/*
 * Binds the install-error fragment's title, description, image and button fields from the inflated
 * layout. It fails with the field name in the message if an id is missing or has the wrong view
 * type.
 */
package obvotor.thorley.androidroo.products.ics.alerts;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class ICSDashboardAlertInstallErrorFragment_ViewBinding<T extends ICSDashboardAlertInstallErrorFragment> implements Unbinder {

    public ICSDashboardAlertInstallErrorFragment_ViewBinding(T target, View view) {
        // The title and description reuse the same ids that the child-size binding uses for its
        // header and warning text views.
        target.titleText = Utils.findRequiredViewAsType(view, R.id.header_warning_text, "field 'titleText'", TextView.class);
        target.descriptionText = Utils.findRequiredViewAsType(view, R.id.warning_text, "field 'descriptionText'", TextView.class);
        target.errorImage = Utils.findRequiredViewAsType(view, R.id.error_image, "field 'errorImage'", ImageView.class);
        target.button = Utils.findRequiredViewAsType(view, R.id.how_to_button, "field 'button'", Button.class);
    }

    @Override
    public void unbind() {
    }
}
