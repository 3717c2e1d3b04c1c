/*
 * Intro video screen for automatic adjustment. It supplies the video, title and voiceover to the
 * video base class and hides the navigation bar once the base onCreate has bound it. When the
 * voiceover ends it sends event 13 through showStep.
 */
package obvotor.thorley.androidroo.products.ics.guided_install;

import android.os.Bundle;
import android.view.View;

import obvotor.thorley.androidroo.international.R;

public class ICSAutoAdjustIntroActivity extends ICSDisplayVideoActivity {

    @Override
    public int getVoiceoverResId() {
        return R.raw.gi_033_app_auto_level;
    }

    @Override
    protected void onVoiceoverComplete() {
        showStep(13);
    }

    @Override
    protected int getVideoResId() {
        return R.raw.level_and_tension_intro_video;
    }

    @Override
    protected int getTitleResId() {
        return R.string.ics_auto_adjust_intro_description;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navigation.setVisibility(View.GONE);
    }
}
