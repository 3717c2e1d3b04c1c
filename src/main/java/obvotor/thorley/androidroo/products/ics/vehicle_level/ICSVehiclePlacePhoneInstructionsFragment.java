/*
 * Plays the instruction video for placing the phone, choosing it from the first-measure flag in
 * the arguments. Before the first measure the footwell video plays with a looping listener
 * attached; after it the rotate video plays without that listener. getVideoUri later swaps to the
 * place-phone-forward video. The overridden getVideoView and getVideoResourceId report the bound
 * view and the id currently held in the field.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_level;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.core.fragments.FmVideoFragment;
import obvotor.thorley.androidroo.core.video.FmLoopingVideoListener;
import obvotor.thorley.androidroo.international.R;

public class ICSVehiclePlacePhoneInstructionsFragment extends FmVideoFragment {
    protected VideoView videoView;
    /**
     * Holds whichever raw video is current; it is assigned before each playVideo call so
     * getVideoResourceId returns the new id.
     */
    private int videoRawResId;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ics_vehicle_level_place_phone_instructions_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle args = getArguments();
        if(args.getBoolean("VEHICLE_LEVEL_FIRST_MEASURE_TAKEN_BOOL")) {
            videoRawResId = R.raw.rotate_phone;
        } else {
            videoRawResId = R.raw.place_phone_in_footwell;
            // Only the footwell video gets the looping listener.
            videoView.setOnPreparedListener(new FmLoopingVideoListener());
        }

        playVideo();
    }

    @Override
    public VideoView getVideoView() {
        return videoView;
    }

    @Override
    protected int getVideoResourceId() {
        return videoRawResId;
    }

    // Switches to the non-looping "place phone forward" video and plays it.
    public void getVideoUri() {
        // Clearing the listener first stops the looping listener set for the footwell video from
        // carrying over to this video.
        videoView.setOnPreparedListener(null);
        videoRawResId = R.raw.place_phone_forward;
        playVideo();
    }
}
