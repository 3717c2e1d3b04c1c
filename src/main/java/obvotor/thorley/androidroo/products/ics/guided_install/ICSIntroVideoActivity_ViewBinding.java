/*
 * Binds the video_player view into the activity's videoView field. The lookup throws if that view
 * is missing or is not a VideoView, and unbind clears nothing.
 */
package obvotor.thorley.androidroo.products.ics.guided_install;

import android.view.View;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class ICSIntroVideoActivity_ViewBinding<T extends ICSIntroVideoActivity> implements Unbinder {
        public ICSIntroVideoActivity_ViewBinding(T target, View source) {
                target.videoView = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoView'", VideoView.class);
        }

        @Override
        public void unbind() {
        }
}
