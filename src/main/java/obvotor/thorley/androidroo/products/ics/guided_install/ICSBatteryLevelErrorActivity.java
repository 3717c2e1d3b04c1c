/*
 * Battery warning screen built on the lower-navigation error base. A single check, whether the
 * stored version value equals 27, picks the critical or low variant of the title, description and
 * image.
 */
package obvotor.thorley.androidroo.products.ics.guided_install;

import obvotor.thorley.androidroo.international.R;

public class ICSBatteryLevelErrorActivity extends FmLowerNavigationErrorActivity {

    private boolean isBatteryCritical(){
        return getSettings().getVersion() == 27;
    }

    @Override
    public void onNextClicked(){
        showStep(17);
    }

    @Override
    protected int getTitleResId() {
        return isBatteryCritical() ? R.string.battery_level_too_low_title : R.string.battery_level_low_title;
    }

    @Override
    protected int getDescriptionResId(){
        return isBatteryCritical() ? R.string.ics_battery_too_low_text : R.string.ics_replace_batteries_soon_text;
    }

    @Override
    protected int getImageResId(){
        return isBatteryCritical() ? R.drawable.battery_level_critical : R.drawable.battery_level_low_image;
    }

    @Override
    protected void setupNavigation() {
        super.setupNavigation();
        // Runs after super has set every button off; Next is enabled only for the low variant, and
        // clicking it sends event 17 through showStep.
        navigation.setButtonStates(!isBatteryCritical(), false, false);
    }
}
