/*
 * Plays the bundled intro video, then moves on to ICSWakeupCarSeatBaseActivity with a fade.
 * onStart starts playback and schedules the move after 7500 ms, and the end of the voiceover
 * schedules it again. Whichever runnable runs first calls openWakeupCarSeat. Its finish clears
 * every pending callback on the handler, so the next screen opens once.
 */
package obvotor.thorley.androidroo.products.ics.guided_install;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.VideoView;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.international.R;

public class ICSIntroVideoActivity extends ICSGuidedInstallActivity {
    public VideoView videoView;
    protected Handler handler = new Handler();

    public ICSIntroVideoActivity() {
        super();
    }

    @Override protected boolean shouldConnectImmediately() {
        return false;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ics_intro_video_activity);
        ButterKnife.bind(this);
        this.getSettings().acceptFlag(false);
    }

    @Override protected void onStart() {
        super.onStart();
        playIntroVideo();
        handler.postDelayed(new Runnable() {
            @Override public void run() {
                openWakeupCarSeat();
            }
        }, 7500);
    }

    @Override protected void onStop() {
        // Dropping callbacks on stop keeps a delayed runnable from launching the next screen while
        // this one is in the background; onStart schedules a fresh one.
        handler.removeCallbacksAndMessages(null);
        super.onStop();
    }

    @Override protected void onVoiceoverComplete() {
        handler.postDelayed(new Runnable() {
            @Override public void run() {
                openWakeupCarSeat();
            }
        }, 7500);
    }

    final void openWakeupCarSeat() {
        startActivity(new Intent(this, ICSWakeupCarSeatBaseActivity.class));
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    protected void playIntroVideo() {
        // Builds an android.resource URI from the package name and the raw resource id, which
        // VideoView can play directly.
        String path = "android.resource://" + getPackageName()
            + "/" + R.raw.ics_guided_install_intro;
        videoView.setVideoURI(Uri.parse(path));
        videoView.start();
    }

    @Override public void finish() {
        super.finish();
        handler.removeCallbacksAndMessages(null);
    }
}
