/*
 * Shows the failed-update screen with a try-again button whose click calls retry on the contract.
 * Instances should come from newInstance, the only place that sets the private contract;
 * ButterKnife binds tryAgainButton in onCreateView, and onViewCreated then registers this fragment
 * as its click listener.
 */
package obvotor.thorley.androidroo.products.ics.firmware_update;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.international.R;

public class FmFirmwareUpdateFailureFragment extends Fragment
    implements View.OnClickListener {
  /**
   * Stores the contract directly on the new fragment, not in its arguments Bundle.
   */
  public static FmFirmwareUpdateFailureFragment newInstance(FmFirmwareUpdateContract.View contract) {
    FmFirmwareUpdateFailureFragment fragment = new FmFirmwareUpdateFailureFragment();
    fragment.contract = contract;
    return fragment;
  }

  protected Button tryAgainButton;

  private FmFirmwareUpdateContract.View contract;

  /**
   * Only tryAgainButton has this listener, so every click here means retry.
   */
  @Override
  public void onClick(View view) {
    contract.retry();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.ics_firmware_update_failure_fragment, container, false);
    ButterKnife.bind(this, v);
    return v;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // Runs after onCreateView, by which point ButterKnife has assigned tryAgainButton.
    tryAgainButton.setOnClickListener(this);
  }
}
