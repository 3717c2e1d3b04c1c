/*
 * Base-uninstalled screen: overrides the parent's text, image, button label and title hooks with
 * fixed resources, reusing the battery-sufficient drawable as its image.
 */
package obvotor.thorley.androidroo.products.ics.guided_install;

import obvotor.thorley.androidroo.international.R;

public class ICSBaseUninstalledActivity extends ICSImageWithTextGuidedInstallActivity {

    @Override
    protected int getTextResId() {
        return R.string.base_uninstalled_text;
    }

    @Override
    public int getImageResId() {
        return R.drawable.ics_battery_sufficient_image;
    }

    @Override
    public int getButtonTextResId(){
        return R.string.base_reinstall_button;
    }

    @Override
    protected int getTitleResId() {
        return R.string.base_uninstalled_title;
    }
}
