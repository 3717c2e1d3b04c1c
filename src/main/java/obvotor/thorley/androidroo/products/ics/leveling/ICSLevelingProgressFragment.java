/*
 * Fragment that plays the leveling progress animation. onCreateView inflates the layout and lets
 * ButterKnife fill levelingFrame. onViewCreated then builds the frame animation for the LEVELING
 * step into that image view, and startAnimation plays it.
 */
package obvotor.thorley.androidroo.products.ics.leveling;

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

public class ICSLevelingProgressFragment extends Fragment {
  protected ImageView levelingFrame;
  protected FmFrameSequenceAnimation animation;

  @Inject
  public ICSLevelingProgressFragment() {
  }

  public void startAnimation() {
    // animation stays null until onViewCreated has run, so a call made before the view exists is
    // silently ignored.
    if (animation != null) {
      animation.start();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.ics_leveling_progress_fragment, container, false);
    ButterKnife.bind(this, view);

    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // Runs after onCreateView, so levelingFrame is already bound when the shared player builds the
    // animation; a new animation is built each time the view is created.
    animation = ObvoTorAnimationPlayer.getInstance().createPhaseAnimation(CarSeatProduct.CarSeatStep.LEVELING, levelingFrame);

  }
}
