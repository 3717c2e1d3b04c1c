/*
 * Shows the tensioning progress screen. onCreateView inflates the layout and binds the frame
 * ImageView, onViewCreated then builds the TENSIONING phase animation on that frame, and
 * playAnimation starts it when asked; onPause stops it. Because the animation is only created in
 * onViewCreated, playAnimation does nothing when it is called before the fragment's view exists.
 */
package obvotor.thorley.androidroo.products.ics.tensioning;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import app.product.catalog.CarSeatProduct;

import obvotor.thorley.androidroo.core.animations.FmFrameSequenceAnimation;
import obvotor.thorley.androidroo.core.animations.ObvoTorAnimationPlayer;
import obvotor.thorley.androidroo.international.R;

import javax.inject.Inject;

public class ICSTensioningProgressFragment extends Fragment {

    /**
     * Protected rather than private so ICSTensioningProgressFragment_ViewBinding, in the same
     * package, can assign it during onCreateView.
     */
    protected ImageView tensioningFrame;

    protected FmFrameSequenceAnimation animation;

    @Inject
    public ICSTensioningProgressFragment() {}

    public void playAnimation() {
        if (animation != null) {
            animation.start();
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.ics_tensioning_progress_fragment, container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        animation.stop();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        animation = ObvoTorAnimationPlayer.getInstance().createPhaseAnimation(CarSeatProduct.CarSeatStep.TENSIONING, tensioningFrame);
    }
}
