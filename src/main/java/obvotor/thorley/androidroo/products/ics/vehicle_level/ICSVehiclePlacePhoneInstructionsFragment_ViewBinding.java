/*
 * Finds the video player view in the inflated layout and assigns it to the fragment's videoView
 * field, failing if the id is missing or the view is not a VideoView.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_level;

import android.view.View;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class ICSVehiclePlacePhoneInstructionsFragment_ViewBinding<T extends ICSVehiclePlacePhoneInstructionsFragment> implements Unbinder {

    public ICSVehiclePlacePhoneInstructionsFragment_ViewBinding(T target, View source) {
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoView'", VideoView.class);
    }

    @Override
    public void unbind() {
    }
}
