/*
 * Video screen for placing the base in the vehicle, with its own title, video and voiceover.
 * canAdvance is false, and pressing next turns off all three navigation button states before
 * showing step 1.
 */
package obvotor.thorley.androidroo.products.ics.guided_install;

import obvotor.thorley.androidroo.international.R;

public class ICSPlaceBaseInVehicleActivity extends ICSDisplayVideoActivity {
    @Override protected int getTitleResId() {
        return R.string.place_base_activity_title;
    }

    @Override protected int getVideoResId() {
        return R.raw.place_base_video;
    }

    @Override public int getVoiceoverResId() {
        return R.raw.gi_028_app_now_its_showtime;
    }

    @Override protected boolean canAdvance() {
        return false;
    }

    @Override public void onNextClicked() {
        navigation.setButtonStates(false, false, false);
        showStep(1);
    }
}
