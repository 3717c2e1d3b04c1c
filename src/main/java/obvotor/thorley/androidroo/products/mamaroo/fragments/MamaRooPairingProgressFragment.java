/*
 * Shows the pairing progress image and pulses it with an alpha animation loaded from pulse_alpha,
 * started once the view exists.
 */
package obvotor.thorley.androidroo.products.mamaroo.fragments;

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

public class MamaRooPairingProgressFragment extends Fragment {

  protected ImageView pairingImage;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.mama_roo_pairing_progress_fragment, container, false);
    ButterKnife.bind(this, view);

    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // pairingImage is already bound in onCreateView, which the animator needs as its target.
    Animator animator = AnimatorInflater.loadAnimator(getActivity(), R.animator.pulse_alpha);
    animator.setTarget(pairingImage);
    animator.start();
  }
}
