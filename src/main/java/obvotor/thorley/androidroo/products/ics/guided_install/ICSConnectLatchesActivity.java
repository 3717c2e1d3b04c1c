/*
 * Two-state latch screen on the video base. It starts in ABOUT_TO_RELEASE_LATCHES with the first
 * video frame paused and every button off. When a byte message with value 9 arrives, it waits 3
 * seconds, then switches to LATCHES_RELEASED, updates the texts, starts the video and plays the
 * second voiceover. Other byte messages go to the base handler, and canAdvance is false, so the
 * base advance path never sends a step.
 */
package obvotor.thorley.androidroo.products.ics.guided_install;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import app.protocol.ByteValueMessage;

import obvotor.thorley.androidroo.international.R;

public class ICSConnectLatchesActivity extends ICSDisplayVideoActivity {

    protected enum STATES {
        ABOUT_TO_RELEASE_LATCHES,
        LATCHES_RELEASED
    }

    /**
     * Set in onCreate; getVoiceoverResId reads it to choose between the two voiceover clips.
     */
    protected STATES state;

    private final Handler releaseHandler = new Handler();
    /**
     * Stops a second 9 from scheduling another delayed switch while one is waiting; the
     * LATCHES_RELEASED check also blocks 9s that arrive later.
     */
    private boolean releasePending;

    private void showLatchesReleased(){
        state = STATES.LATCHES_RELEASED;
        titleText.setText(R.string.connect_latches);
        videoDescription.setText(R.string.latches_connected_press_button);

        videoView.start();
        playVoiceover();
    }

    @Override
    public int getVoiceoverResId() {
        return state == STATES.ABOUT_TO_RELEASE_LATCHES ? R.raw.gi_029_app_release_latches : R.raw.gi_030_app_pull_out_latch;
    }

    @Override
    protected void onVoiceoverComplete() {
        if(state == STATES.ABOUT_TO_RELEASE_LATCHES){
            // Only the first voiceover sends event 29; finishing the released-state voiceover does
            // nothing.
            showStep(29);
        }
    }

    @Override
    public void send(ByteValueMessage msg) {
        if(msg.getValue() == 9){
            if(releasePending || state == STATES.LATCHES_RELEASED){
                return;
            }
            releasePending = true;
            releaseHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showLatchesReleased();
                }
            }, 3000);
        } else {
            super.send(msg);
        }
    }

    @Override
    protected boolean canAdvance() {
        return false;
    }

    @Override
    protected int getVideoResId() {
        return R.raw.connect_latches_video;
    }

    @Override
    protected int getTitleResId() {
        return R.string.latches_will_release;
    }

    @Override
    protected void playVideo() {
        int stream = getVideoResId();
        if (stream != 0) {
            String videoPath = new StringBuilder("android.resource://").append(getPackageName()).append("/").append(stream).toString();
            videoView.setVideoURI(Uri.parse(videoPath));
            // Unlike the base version this never calls start(); playback begins in
            // showLatchesReleased.
            videoView.setOnPreparedListener(getPreparedListener());

            // Shows the first frame without starting playback
            videoView.seekTo(10);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        state = STATES.ABOUT_TO_RELEASE_LATCHES;
        navigation.setButtonStates(false, false, false);
    }

    @Override
    protected void onDestroy() {
        // Drops any pending release runnable so it cannot touch views after the activity is
        // destroyed.
        releaseHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
