/*
 * Shows a searching animation and, on failure, swaps to a try-again view. searchFailed is the
 * state every method shares: showSearchFailure sets it and fades the failure widgets in,
 * resetSearch clears it, onResume replays the failure look while it is set, and the two button
 * handlers forward to SearchingCallbacks only while it is set. Views are bound by Butter Knife in
 * onCreateView, and the frame animation is created and started in onViewCreated and stopped in
 * onDestroyView.
 */
package obvotor.thorley.androidroo.products.mamaroo.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.core.animations.FmFrameSequenceAnimation;
import obvotor.thorley.androidroo.core.animations.ObvoTorAnimationPlayer;
import obvotor.thorley.androidroo.international.R;

public class FmSearchingFragment extends Fragment {
  protected TextView hasPowerTextView;
  protected View tryAgainSection;
  protected ImageView searchingBackground;
  protected View exclamationIcon;
  protected TextView title;
  protected FmFrameSequenceAnimation backgroundAnimation;
  protected boolean searchFailed;
  /**
   * Set only through newInstance; a fragment the system re-creates with its no-argument
   * constructor has none.
   */
  protected SearchingCallbacks callbacks;

  public static FmSearchingFragment newInstance(SearchingCallbacks callbacks) {
    FmSearchingFragment fragment = new FmSearchingFragment();
    fragment.callbacks = callbacks;
    return fragment;
  }

  /**
   * Subclasses can override title and layout; any layout must still contain every id
   * FmSearchingFragment_ViewBinding requires.
   */
  protected int getTitleRes() {
    return R.string.we_didnt_find_any_mamaroos;
  }

  protected int getLayoutRes() {
    return R.layout.mama_roo_searching_fragment;
  }

  /**
   * Only the power hint and try-again section fade here; the background, exclamation icon, title
   * and animation keep their current state.
   */
  public void resetSearch() {
    searchFailed = false;
    hasPowerTextView.animate().alpha(1).setDuration(500);
    tryAgainSection.animate().alpha(0).setDuration(500);
  }

  public void showSearchFailure() {
    searchFailed = true;
    backgroundAnimation.stop();
    title.setText(getTitleRes());
    hasPowerTextView.animate().alpha(0).setDuration(500);
    searchingBackground.animate().alpha(0).setDuration(500);
    tryAgainSection.animate().alpha(1).setDuration(500);
    exclamationIcon.animate().alpha(1).setDuration(500);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(getLayoutRes(), container, false);
    ButterKnife.bind(this, view);

    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Re-applies the failure look to a re-created view, which also stops the animation that
    // onViewCreated has just started.
    if (searchFailed) {
      showSearchFailure();
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    backgroundAnimation = ObvoTorAnimationPlayer.getInstance().createSearchingAnimation(searchingBackground);
    backgroundAnimation.start();
  }

  @Override
  public void onDestroyView() {
    backgroundAnimation.stop();
    super.onDestroyView();
  }

  public void pairingNotWorking() {
    // Clicks before a failure has been shown are ignored.
    if (searchFailed) {
      callbacks.showNotWorkingView();
    }
  }

  public void tryAgain() {
    if (searchFailed) {
      callbacks.tryAgain();
    }
  }

  public interface SearchingCallbacks {
    void tryAgain();

    void showNotWorkingView();
  }
}
