/*
 * Supplies the waterfall correction step's video, title, description and voiceover resources to
 * the shared video display screen, and once the parent's onCreate has run, calls setButtonStates
 * on its navigation with all three flags false.
 */
package obvotor.thorley.androidroo.products.ics.waterfall;

import android.os.Bundle;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSDisplayVideoActivity;

public class ICSWaterfallActivity extends ICSDisplayVideoActivity {
    @Override protected int getVideoResId() {
        return R.raw.waterfall_placement_video;
    }

    @Override protected int getDescriptionResId() {
        return R.string.waterfall_correction_error_instructions;
    }

    @Override protected int getTitleResId() {
        return R.string.waterfall_correction_title;
    }

    @Override public int getVoiceoverResId() {
        return R.raw.gi_039_app_has_waterfall;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navigation.setButtonStates(false, false, false);
    }
}
