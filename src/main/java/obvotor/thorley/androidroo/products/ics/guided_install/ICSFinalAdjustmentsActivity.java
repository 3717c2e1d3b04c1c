/*
 * Progress screen for final adjustments. It supplies its text and voiceover, and when the
 * voiceover ends it runs the base advance check, then sends event 11 through showStep.
 */
package obvotor.thorley.androidroo.products.ics.guided_install;

import obvotor.thorley.androidroo.international.R;

public class ICSFinalAdjustmentsActivity extends ICSGenericProgressActivity {

    @Override
    public int getVoiceoverResId() {
        return R.raw.gi_036_app_final_adjustments;
    }

    @Override
    protected void onVoiceoverComplete() {
        super.onVoiceoverComplete();
        showStep(11);
    }

    @Override
    public int getProgressTextResId() {
        return R.string.ics_final_adjustments;
    }
}
