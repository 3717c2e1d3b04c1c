/*
 * Shows the press-pair step: it inflates its layout, binds the arrow image and the not-working
 * button, and starts a bounce animation on the arrow. Taps on the not-working button go to the
 * listener field, which the host must set before the user can tap.
 */
package obvotor.thorley.androidroo.products.strollerx.pairing;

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

public class MoxiPressPairFragment extends Fragment {

    protected ImageView bouncingArrow;

    /**
     * Assigned directly by StrollerXPairingActivity.onConnectingTo; the generated binder
     * dereferences it on each tap.
     */
    protected NotWorkingListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.moxi_roo_press_pair_fragment, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView has bound bouncingArrow, so the animator has a non-null target.
        Animator animator = AnimatorInflater.loadAnimator(getActivity(), R.animator.bounce_animation);
        animator.setTarget(bouncingArrow);
        animator.start();
    }


    /**
     * Lets the host swap in its troubleshooting screen when the user reports that pairing is not
     * working.
     */
    public interface NotWorkingListener {
        void showNotWorkingView();
    }
}
