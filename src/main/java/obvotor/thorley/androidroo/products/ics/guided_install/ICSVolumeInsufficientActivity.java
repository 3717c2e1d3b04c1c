/*
 * Prompt shown when a voiceover would be inaudible. It closes once the volume becomes audible or
 * when the user closes it, and in both cases it marks settings ready. While resumed, it registers
 * an FmSettingsContentObserver built with this activity as listener, and points the volume keys at
 * the music stream; onPause undoes both.
 */
package obvotor.thorley.androidroo.products.ics.guided_install;

import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;

import obvotor.thorley.androidroo.core.audio.FmAudioService;
import obvotor.thorley.androidroo.core.audio.FmSettingsContentObserver;
import obvotor.thorley.androidroo.core.audio.FmSettingsListener;
import obvotor.thorley.androidroo.international.R;

public class ICSVolumeInsufficientActivity extends ICSGuidedInstallActivity implements FmSettingsListener {
    public ICSVolumeInsufficientActivity() {
        super();
    }

    protected FmSettingsContentObserver settingsObserver;
    protected FmAudioService audioService2 = new FmAudioService();

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ics_volume_insufficient_activity);
        settingsObserver = new FmSettingsContentObserver(new Handler(), this);
    }

    @Override public void close(View viewClicked) {
        super.close(viewClicked);
        // ICSVoiceoverActivity opens this prompt only while its audioSettings is not ready, and
        // the guided-install injector fills both fields from the same AppState provider.
        settings.setReady(true);
    }

    @Override public void onSettingsChanged() {
        if (audioService2.getAudioLevel(this) == FmAudioService.AUDIO_LEVEL.AUDIBLE) {
            finish();
            settings.setReady(true);
        }
    }

    @Override protected void onPause() {
        super.onPause();

        // Integer.MIN_VALUE equals AudioManager.USE_DEFAULT_STREAM_TYPE, which hands volume-key
        // control back to the default while paused.
        setVolumeControlStream(Integer.MIN_VALUE);
        getApplicationContext().getContentResolver().unregisterContentObserver(settingsObserver);
    }

    @Override protected void onResume() {
        super.onResume();
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // true also reports changes to URIs below Settings.System, such as individual volume
        // entries.
        getApplicationContext().getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, settingsObserver);
    }
}
