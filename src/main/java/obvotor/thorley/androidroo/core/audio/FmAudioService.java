/*
 * Classifies the media stream's volume as off, low or audible. It divides the current level by the
 * maximum level and compares the fraction with a threshold of 0.3. The service holds no state and
 * is supplied as an injected singleton.
 */
package obvotor.thorley.androidroo.core.audio;

import android.content.Context;
import android.media.AudioManager;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FmAudioService
{
	public static enum AUDIO_LEVEL {OFF, LOW, AUDIBLE}

	@Inject
	public FmAudioService() {}

	public AUDIO_LEVEL getAudioLevel(Context context) {
		AUDIO_LEVEL ret;
		AudioManager audioManager;
		float volume;
		int streamType;
		int currentLevel;
		int maxLevel;

		streamType = AudioManager.STREAM_MUSIC;
		audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		currentLevel = audioManager.getStreamVolume(streamType);
		maxLevel = audioManager.getStreamMaxVolume(streamType);
		// Both levels are cast to float so the fraction survives. For example, 4 of 15 gives about
		// 0.27, which is LOW, and 5 of 15 gives about 0.33, which is AUDIBLE.
		volume = (float) currentLevel / (float) maxLevel;
		if (volume >= 0.3f) {
			ret = AUDIO_LEVEL.AUDIBLE;
		}
		else if (volume > 0.0f && volume < 0.3f) {
			ret = AUDIO_LEVEL.LOW;
		}
		else {
			ret = AUDIO_LEVEL.OFF;
		}

		return ret;
	}
}
