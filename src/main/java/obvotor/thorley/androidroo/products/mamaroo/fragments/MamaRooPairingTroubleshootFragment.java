package obvotor.thorley.androidroo.products.mamaroo.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.international.R;

/**
 * Troubleshooting screen that forwards its two actions to the callbacks.
 */
public class MamaRooPairingTroubleshootFragment extends Fragment {

  private TroubleshootCallbacks callbacks;

  /**
   * The callbacks are kept only in a field, so both actions need an instance made through this
   * factory.
   */
  public static MamaRooPairingTroubleshootFragment newInstance(TroubleshootCallbacks callbacks) {
    MamaRooPairingTroubleshootFragment fragment = new MamaRooPairingTroubleshootFragment();
    fragment.callbacks = callbacks;
    return fragment;
  }

  protected void stillNotWorking() {
    callbacks.onStillNotWorking();
  }

  public void goBack() {
    callbacks.onGoBack();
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
