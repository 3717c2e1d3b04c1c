/*
 * Plays a single video full screen, looping, from a URL extra or, failing that, a bundled raw
 * resource id. The order in onCreate matters. The extras are read before the URI is built, and the
 * prepared listener is set before the URI starts loading. The saved position is sought only once
 * the video is set. Playback pauses in onPause and starts in onResume, and the position in
 * milliseconds survives recreation through the saved-state bundle.
 */
package obvotor.thorley.androidroo.core.activities;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import butterknife.ButterKnife;

import app.ui.VideoSizeListener;

import obvotor.thorley.androidroo.international.R;

public class ObvoTorFullScreenVideoActivity extends MamaRooPuppetMasterActivity {

    protected VideoView videoView;
    protected ProgressBar progressIndicator;

    protected MediaController mediaController;
    /**
     * Last known position in milliseconds, written when state is saved and read back on
     * recreation.
     */
    protected int playbackPosition;
    protected int videoResourceId;
    protected String videoUrl;


    protected void setupVideoView() {
        videoView.setMediaController(mediaController);
        // Falls back to the bundled raw resource when no URL was passed
        videoView.setVideoURI(Uri.parse(videoUrl != null ? videoUrl : "android.resource://" + getPackageName() + "/" + videoResourceId));
    }

    public void readIntentExtras() {
        Intent intent = getIntent();

        videoResourceId = intent.getIntExtra("videoResourceId", 0);
        videoUrl = intent.getStringExtra("videoUrl");
    }

    public void setupPlayer() {
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
                // Once prepared, the player loops and hands size changes to a VideoSizeListener
                // that holds the progress indicator.
                mp.setOnVideoSizeChangedListener(new VideoSizeListener(progressIndicator));
            }
        });
    }

    public void restorePlaybackState(Bundle savedInstanceState) {
        // Only a recreated activity has a saved bundle; a fresh launch starts from the beginning.
        if (savedInstanceState != null) {
            playbackPosition = savedInstanceState.getInt("playbackPosition", 0);
            videoView.seekTo(playbackPosition);
        }
    }

    public void savePlaybackState(Bundle outState) {
        playbackPosition = videoView.getCurrentPosition();
        outState.putInt("playbackPosition", playbackPosition);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.streaming_full_screen_video_activity);

        ButterKnife.bind(this);
        mediaController = new MediaController(this);
        readIntentExtras();
        setupPlayer();
        setupVideoView();
        restorePlaybackState(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the video plays as soon as the screen
        // shows.
        videoView.start();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        savePlaybackState(outState);
    }
}
