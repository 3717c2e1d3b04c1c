/*
 * Shows the pairing troubleshoot screen and passes its two button actions to a
 * TroubleshootCallbacks receiver. The receiver is set by newInstance or, if still null at attach
 * time, taken from the parent fragment first and the host activity second. Both button methods do
 * nothing while no receiver has been found.
 */
package obvotor.thorley.androidroo.products.sleepmamaroo.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.international.R;

/**
 * Pairing troubleshoot screen. Both buttons only forward to its callbacks.
 */
public class SleepMamaRooPairingTroubleshootFragment extends Fragment {

    private TroubleshootCallbacks callbacks;

    public SleepMamaRooPairingTroubleshootFragment() {
        // Required empty public constructor
    }

    /**
     * callbacks is set here; when the system re-creates the fragment, it is taken from the parent
     * fragment or the host activity if either implements TroubleshootCallbacks.
     */
    public static SleepMamaRooPairingTroubleshootFragment newInstance(TroubleshootCallbacks callbacks) {
        SleepMamaRooPairingTroubleshootFragment fragment = new SleepMamaRooPairingTroubleshootFragment();
        fragment.callbacks = callbacks;
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A receiver passed to newInstance takes priority; when both the parent fragment and the
        // activity implement the interface, the parent fragment is used.
        if (callbacks == null) {
            if (getParentFragment() instanceof TroubleshootCallbacks) {
                callbacks = (TroubleshootCallbacks) getParentFragment();
            } else if (context instanceof TroubleshootCallbacks) {
                callbacks = (TroubleshootCallbacks) context;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sleep_mamaroo_troubleshoot_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Protected, which in Java includes package access, so the binding in this package can call it
     * from the still-not-working button.
     */
    protected void stillNotWorking() {
        if (callbacks != null) {
            callbacks.onStillNotWorking();
        }
    }

    /**
     * Called by the back button binding; it only forwards, leaving the actual navigation to the
     * receiver.
     */
    public void goBack() {
        if (callbacks != null) {
            callbacks.onBackRequested();
        }
    }

    public interface TroubleshootCallbacks {
        void onStillNotWorking();
        void onBackRequested();
    }
}
