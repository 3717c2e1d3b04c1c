/*
 * Shows the pairing troubleshooting layout and reports two user choices, still-not-working and
 * go-back, to a TroubleshootCallbacks. The callbacks come from newInstance or, when that left
 * none, from onAttach; both reporting methods skip the call while none is set.
 */
package obvotor.thorley.androidroo.products.mamaroo.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.international.R;

public class MamaRooPairingTroubleshootFragment extends Fragment {

  /**
   * Stays null if neither the parent fragment nor the context implements the interface.
   */
  private TroubleshootCallbacks callbacks;

  /**
   * The callbacks are set here; when the system re-creates the fragment, they are taken from the
   * parent fragment or the host activity if either implements TroubleshootCallbacks.
   */
  public static MamaRooPairingTroubleshootFragment newInstance(TroubleshootCallbacks callbacks) {
    MamaRooPairingTroubleshootFragment fragment = new MamaRooPairingTroubleshootFragment();
    fragment.callbacks = callbacks;
    return fragment;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (callbacks == null) {
      // The parent fragment is checked first, so it wins when both it and the activity implement
      // the interface.
      if (getParentFragment() instanceof TroubleshootCallbacks) {
        callbacks = (TroubleshootCallbacks) getParentFragment();
      } else if (context instanceof TroubleshootCallbacks) {
        callbacks = (TroubleshootCallbacks) context;
      }
    }
  }

  protected void stillNotWorking() {
    if (callbacks != null) {
      callbacks.onStillNotWorking();
    }
  }

  public void goBack() {
    if (callbacks != null) {
      callbacks.onGoBack();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.mama_roo_troubleshoot_fragment, container, false);
    ButterKnife.bind(this, view);

    return view;
  }

  public interface TroubleshootCallbacks {
    void onStillNotWorking();

    void onGoBack();
  }
}
