package obvotor.thorley.androidroo.products.sleepmamaroo.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.international.R;

/**
 * Pairing troubleshoot screen. Both buttons only forward to the callbacks given to newInstance.
 */
public class SleepMamaRooPairingTroubleshootFragment extends Fragment {

    private TroubleshootCallbacks callbacks;

    public SleepMamaRooPairingTroubleshootFragment() {
        // Required empty public constructor
    }

    /**
     * callbacks is set only here, so instances must come from this factory for either button to
     * work.
     */
    public static SleepMamaRooPairingTroubleshootFragment newInstance(TroubleshootCallbacks callbacks) {
        SleepMamaRooPairingTroubleshootFragment fragment = new SleepMamaRooPairingTroubleshootFragment();
        fragment.callbacks = callbacks;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sleep_mamaroo_troubleshoot_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Invoked by the binding when still_not_working is tapped.
     */
    protected void stillNotWorking() {
        callbacks.onStillNotWorking();
    }

    public void goBack() {
        callbacks.onBackRequested();
    }

    public interface TroubleshootCallbacks {
        void onStillNotWorking();
        void onBackRequested();
    }
}
