/*
 * Progress screen for connecting latches: it plays the make-sure-connected voiceover, shows the
 * connecting text, and shows step 29 once the voiceover ends.
 */
package obvotor.thorley.androidroo.products.ics.guided_install;

import obvotor.thorley.androidroo.international.R;

public class ICSLatchesConnectingProgressActivity extends ICSGenericProgressActivity {
    @Override public int getVoiceoverResId() {
        return R.raw.gi_031_app_make_sure_connected;
    }

    @Override public int getProgressTextResId() {
        return R.string.ics_latches_connecting;
    }

    @Override protected void onVoiceoverComplete() {
        showStep(29);
    }
}
