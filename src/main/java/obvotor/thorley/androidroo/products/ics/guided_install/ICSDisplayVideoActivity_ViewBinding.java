/*
 * Binds the video screen's player, title, description and navigation bar by id from the inflated
 * layout into the target's fields.
 */
package obvotor.thorley.androidroo.products.ics.guided_install;

import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.vehicle_level.FmLowerNavigationBar;

public class ICSDisplayVideoActivity_ViewBinding<T extends ICSDisplayVideoActivity> implements Unbinder {
  public ICSDisplayVideoActivity_ViewBinding(T target, View view) {
    // Each lookup throws, naming the quoted field, if the id is missing or the view has another
    // type; the target's fields stay null until this runs.
    target.videoView = Utils.findRequiredViewAsType(view, R.id.video_player, "field 'videoView'", VideoView.class);
    target.titleText = Utils.findRequiredViewAsType(view, R.id.video_text, "field 'titleText'", TextView.class);
    target.videoDescription = Utils.findRequiredViewAsType(view, R.id.video_description, "field 'videoDescription'", TextView.class);
    target.navigation = Utils.findRequiredViewAsType(view, R.id.navigation_bar, "field 'navigation'", FmLowerNavigationBar.class);
  }

  @Override
  public void unbind() {
  }
}
