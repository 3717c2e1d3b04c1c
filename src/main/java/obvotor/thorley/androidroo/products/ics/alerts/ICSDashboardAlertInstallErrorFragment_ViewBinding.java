package obvotor.thorley.androidroo.products.ics.alerts;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import obvotor.thorley.androidroo.international.R;

/**
 * Binds the same header_warning_text and warning_text ids as the child-size layout, but into
 * titleText and descriptionText.
 */
public class ICSDashboardAlertInstallErrorFragment_ViewBinding<T extends ICSDashboardAlertInstallErrorFragment> implements Unbinder {

    public ICSDashboardAlertInstallErrorFragment_ViewBinding(T target, View view) {
        target.titleText = b_2.b(view, R.id.header_warning_text, "field 'titleText'", TextView.class);
        target.descriptionText = b_2.b(view, R.id.warning_text, "field 'descriptionText'", TextView.class);
        target.errorImage = b_2.b(view, R.id.error_image, "field 'errorImage'", ImageView.class);
        target.button = b_2.b(view, R.id.how_to_button, "field 'button'", Button.class);
    }
}
