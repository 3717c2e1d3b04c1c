/*
 * When a MediaPlayer finishes preparing, turns on looping and sets both channel volumes to zero,
 * so playback repeats silently.
 */
package obvotor.thorley.androidroo.core.video;

import android.media.MediaPlayer;

import javax.inject.Inject;

public class FmLoopingVideoListener implements MediaPlayer.OnPreparedListener {

    @Inject
    public FmLoopingVideoListener() {
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(true);
        mediaPlayer.setVolume(0, 0);
    }
}
