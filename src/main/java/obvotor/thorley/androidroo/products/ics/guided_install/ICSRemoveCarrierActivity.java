/*
 * Error screen asking the user to remove the carrier. It only supplies title, description and
 * image resources to FmLowerNavigationErrorActivity through three overrides.
 */
package obvotor.thorley.androidroo.products.ics.guided_install;

import obvotor.thorley.androidroo.international.R;

public class ICSRemoveCarrierActivity extends FmLowerNavigationErrorActivity {
    public ICSRemoveCarrierActivity() {
        super();
    }

    @Override protected int getTitleResId() {
        return R.string.ics_remove_carrier_title;
    }

    @Override protected int getDescriptionResId() {
        return R.string.ics_remove_carrier_text;
    }

    @Override protected int getImageResId() {
        return R.drawable.remove_carrier_error_image;
    }
}
