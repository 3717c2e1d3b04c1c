/*
 * Shows a fixed timeout screen from one layout, with no state. The view is inflated without
 * attaching, leaving the fragment manager to add it.
 */
package obvotor.thorley.androidroo.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import obvotor.thorley.androidroo.international.R;

public class FirmwareUpdateTimeoutFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.firmware_update_timeout_fragment, container, false);
    }

}
