/*
 * Base for guided-install screens that speak a voiceover, with back navigation turned off.
 * onResume calls playVoiceover. If the audio level is audible, it plays the clip from
 * getVoiceoverResId; if not, and audioSettings is not ready, it opens
 * ICSVolumeInsufficientActivity. Each play creates a fresh MediaPlayer whose completion sets
 * voiceoverCompleted and calls onVoiceoverComplete. onPause stops the player and onDestroy
 * releases it.
 */
package obvotor.thorley.androidroo.products.ics.guided_install;

import android.content.Intent;
import android.media.MediaPlayer;

import app.account.AppState;

import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity;
import obvotor.thorley.androidroo.core.audio.FmAudioService;

import javax.inject.Inject;

public class ICSVoiceoverActivity extends MamaRooPuppetMasterActivity {
    /**
     * Reset for each new clip, so isVoiceoverFinished reflects only the current one.
     */
    private boolean voiceoverCompleted = false;
    public MediaPlayer mediaPlayer;
    @Inject
    protected AppState audioSettings;
    private FmAudioService audioService = new FmAudioService();

    @Override public void onBackPressed() {
        // Back navigation is disabled.
    }

    public void playVoiceover() {
        int resId = getVoiceoverResId();

        if (resId != 0) {
            if (audioService.getAudioLevel(this) == FmAudioService.AUDIO_LEVEL.AUDIBLE) {
                playAudioResource(resId);
                mediaPlayer.start();
            } else if (audioSettings.isReady() == false) {
                startActivity(new Intent(this, ICSVolumeInsufficientActivity.class));
            }
        }
    }

    public void playAudioResource(int resId) {
        // Releasing the previous player first keeps clips from overlapping when onResume or a
        // subclass plays again.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }

        voiceoverCompleted = false;
        mediaPlayer = MediaPlayer.create(this, resId);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override public void onCompletion(MediaPlayer mp) {
                voiceoverCompleted = true;
                onVoiceoverComplete();
            }
        });
    }

    @Override protected void onPause() {
        super.onPause();

        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }


    @Override protected void onResume() {
        super.onResume();
        playVoiceover();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public int getVoiceoverResId() {
        return 0;
    }

    protected void onVoiceoverComplete() {

    }

    public boolean isVoiceoverFinished() {
        return getVoiceoverResId() == 0 ? true : voiceoverCompleted;
    }
}
