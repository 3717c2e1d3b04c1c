package app.ui;

import android.media.MediaPlayer;
import android.view.View;

/**
 * When size is received, hide the given view and start playback
 */
public class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {

    private View hiddenView;

    public VideoSizeListener(View v){
        hiddenView = v;
    }

    /**
     * This runs on every size report, so the view is hidden and start() is called again each time
     * the size changes.
     */
    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int i, int i1) {
        hiddenView.setVisibility(View.GONE);
        mediaPlayer.start();
    }
}
