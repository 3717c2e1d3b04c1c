/*
 * Error screen asking the user to disconnect both latches. It only supplies title, description and
 * image resources to FmLowerNavigationErrorActivity through three overrides.
 */
package obvotor.thorley.androidroo.products.ics.guided_install;

import obvotor.thorley.androidroo.international.R;

public class ICSLatchDisconnectedErrorActivity extends FmLowerNavigationErrorActivity {
    public ICSLatchDisconnectedErrorActivity() {
        super();
    }

    @Override protected int getTitleResId() {
        return R.string.ics_disconnect_both_latches_title;
    }

    @Override protected int getDescriptionResId() {
        return R.string.ics_disconnect_both_latches_text;
    }

    @Override protected int getImageResId() {
        return R.drawable.disconnect_latches_error_image;
    }
}
