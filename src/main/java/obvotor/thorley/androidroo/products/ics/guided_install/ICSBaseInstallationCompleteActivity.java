/*
 * Supplies the image and text resources that the image-with-text parent screen shows once the base
 * install is complete.
 */
package obvotor.thorley.androidroo.products.ics.guided_install;

import obvotor.thorley.androidroo.international.R;

public class ICSBaseInstallationCompleteActivity extends ICSImageWithTextGuidedInstallActivity {

    @Override
    public int getImageResId() {
        return R.drawable.ics_system_check_complete_image;
    }

    @Override
    protected int getTextResId() {
        return R.string.ics_base_install_complete;
    }
}
