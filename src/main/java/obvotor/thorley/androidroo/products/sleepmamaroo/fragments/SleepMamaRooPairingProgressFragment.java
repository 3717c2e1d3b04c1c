/*
 * Shows the pairing-in-progress screen and starts a pulsing alpha animation on its image as soon
 * as the view exists.
 */
package obvotor.thorley.androidroo.products.sleepmamaroo.fragments;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.international.R;

public class SleepMamaRooPairingProgressFragment extends Fragment {
    protected ImageView pairingImage;

    public SleepMamaRooPairingProgressFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.sleep_mamaroo_pairing_progress_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The animator is loaded from resources and targets pairingImage, which the binding set
        // during onCreateView; no reference to it is kept after start.
        Animator anim = AnimatorInflater.loadAnimator(getActivity(), R.animator.pulse_alpha);
        anim.setTarget(pairingImage);
        anim.start();
    }
}
