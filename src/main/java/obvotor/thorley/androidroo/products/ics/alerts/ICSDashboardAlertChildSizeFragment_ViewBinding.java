/*
 * Binds the child-size fragment's view fields by looking up each id in the inflated layout and
 * checking its view type. ButterKnife.bind calls this constructor with the fragment and its root
 * view. A missing or wrongly typed view throws an exception whose message names the field.
 */
package obvotor.thorley.androidroo.products.ics.alerts;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class ICSDashboardAlertChildSizeFragment_ViewBinding<T extends ICSDashboardAlertChildSizeFragment>  implements Unbinder {

    /**
     * taget is the fragment that receives the views; the assignments write straight into its
     * protected fields, which works because both classes share a package.
     */
    public ICSDashboardAlertChildSizeFragment_ViewBinding(T taget, View view) {

        taget.warningText = Utils.findRequiredViewAsType(view, R.id.warning_text, "field 'warningText'", TextView.class);
        taget.headerText = Utils.findRequiredViewAsType(view, R.id.header_warning_text, "field 'headerText'", TextView.class);
        taget.primaryButton = Utils.findRequiredViewAsType(view, R.id.primary_button, "field 'primaryButton'", Button.class);
        taget.secondaryButton = Utils.findRequiredViewAsType(view, R.id.secondary_button, "field 'secondaryButton'", Button.class);
        taget.tertiaryButton = Utils.findRequiredViewAsType(view, R.id.tertiary_button, "field 'tertiaryButton'", Button.class);
        taget.image = Utils.findRequiredViewAsType(view, R.id.warning_image, "field 'image'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
