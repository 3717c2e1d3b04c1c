/*
 * Fills the full-screen video activity's player and progress indicator from its layout when
 * ButterKnife.bind runs. Both views are required, so the bind fails if either is missing or of the
 * wrong type.
 */
package obvotor.thorley.androidroo.core.activities;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class ObvoTorFullScreenVideoActivity_ViewBinding<T extends ObvoTorFullScreenVideoActivity> implements Unbinder {
  public ObvoTorFullScreenVideoActivity_ViewBinding(T target, View source) {
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoView'", VideoView.class);
    target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.progress_indicator, "field 'progressIndicator'", ProgressBar.class);
  }

  @Override
  public void unbind() {
  }
}
