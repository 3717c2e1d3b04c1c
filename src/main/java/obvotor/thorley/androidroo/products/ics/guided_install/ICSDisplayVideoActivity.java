/*
 * Base for full-screen video steps. onCreate inflates the video layout, binds its views and
 * registers itself with the navigation bar. Each onStart sets the title and description from
 * resource hooks and plays the video from getVideoResId, muted and looping. Continue replays the
 * voiceover, while Back and Next do nothing unless a subclass overrides them.
 */
package obvotor.thorley.androidroo.products.ics.guided_install;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.vehicle_level.FmLowerNavigationBar;

public class ICSDisplayVideoActivity extends ICSGuidedInstallActivity implements FmLowerNavigationControlListener {

    public VideoView videoView;
    protected TextView titleText;
    protected TextView videoDescription;
    public FmLowerNavigationBar navigation;

    /**
     * startVideo copies this from getVideoResId; playVideo reads the field rather than the hook,
     * so it must be set first.
     */
    protected int videoResId;

    @Override
    public void onNextClicked() {}
    @Override
    public void onBackClicked(){}

    protected MediaPlayer.OnPreparedListener getPreparedListener(){
        return new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
                // Mutes both channels; looping repeats the clip until the view stops.
                mp.setVolume(0f, 0f);
            }
        };
    }

    protected int getDescriptionResId() {
        return 0;
    }

    protected int getVideoResId() {
        return 0;
    }

    protected int getTitleResId() {
        return 0;
    }

    protected void startVideo(){
        videoResId = getVideoResId();
        playVideo();
    }

    protected void showDescription(){
        int descriptionId = getDescriptionResId();
        // A 0 id clears the text instead of calling getString, which throws for id 0.
        videoDescription.setText(descriptionId == 0 ? "" : getString(descriptionId));
    }

    private void showTitle(){
        int titleId = getTitleResId();
        titleText.setText(titleId == 0 ? "" : getString(titleId));
    }

    protected void playVideo() {
        int stream = videoResId;
        if (stream != 0) {
            String videoPath = new StringBuilder("android.resource://").append(getPackageName()).append("/").append(stream).toString();
            videoView.setVideoURI(Uri.parse(videoPath));
            videoView.setOnPreparedListener(getPreparedListener());
            videoView.start();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        showTitle();
        showDescription();
        startVideo();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.four_moms_full_screen_video_activity);
        ButterKnife.bind(this);
        navigation.setGuidedInstallControlListener(this);

        // Back and Next enabled, Continue off; subclasses may change this after calling super.
        navigation.setButtonStates(true, true, false);
    }

    @Override
    public void onContinueClicked() {
        playVoiceover();
    }
}
