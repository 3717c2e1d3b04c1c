/*
 * Progress step fragment that keeps the other behaviour of FmFirmwareUpdateProgressFragment and
 * only swaps in its own layout resource.
 */
package obvotor.thorley.androidroo.products.strollerx.firmware_update;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.firmware_update.FmFirmwareUpdateProgressFragment;

public class MoxiFirmwareUpdateProgressFragment extends FmFirmwareUpdateProgressFragment {

  @Override
  protected int getLayoutId()
  {
    return R.layout.moxi_firmware_update_progress_fragment;
  }
}
