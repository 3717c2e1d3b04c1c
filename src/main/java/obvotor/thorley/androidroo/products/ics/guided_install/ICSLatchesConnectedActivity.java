/*
 * Two-state latch screen that starts in ABOUT_TO_RELEASE_LATCHES. A ByteValueMessage with value 12
 * moves it to CONNECT_LATCHES and restarts the voiceover with the pull-out-latch clip. The state
 * picks both the clip and the step shown when the clip ends: 29 before that message, 12 after.
 */
package obvotor.thorley.androidroo.products.ics.guided_install;

import android.os.Bundle;

import app.protocol.ByteValueMessage;

import obvotor.thorley.androidroo.international.R;

public class ICSLatchesConnectedActivity extends ICSImageWithTextGuidedInstallActivity {
    private enum STATES {
        ABOUT_TO_RELEASE_LATCHES, CONNECT_LATCHES
    }

    private STATES state;

    public ICSLatchesConnectedActivity() {
        super();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so it is in place before onResume plays the first voiceover.
        state = STATES.ABOUT_TO_RELEASE_LATCHES;
    }

    @Override public int getVoiceoverResId() {
        return state == STATES.ABOUT_TO_RELEASE_LATCHES ? R.raw.gi_029_app_release_latches :
            R.raw.gi_030_app_pull_out_latch;
    }

    @Override protected void onVoiceoverComplete() {
        showStep(state == STATES.ABOUT_TO_RELEASE_LATCHES ? 29 : 12);
    }

    @Override public void send(ByteValueMessage message) {
        if (message.getValue() == 12) {
            state = STATES.CONNECT_LATCHES;
            // Every value-12 message replays the clip, even after the state has already changed.
            playVoiceover();
        }

        super.send(message);
    }

    @Override public int getImageResId() {
        return R.drawable.ics_system_check_complete_image;
    }

    @Override protected boolean canAdvance() {
        return false;
    }

    @Override protected int getTextResId() {
        return R.string.ics_latches_connecting;
    }
}
