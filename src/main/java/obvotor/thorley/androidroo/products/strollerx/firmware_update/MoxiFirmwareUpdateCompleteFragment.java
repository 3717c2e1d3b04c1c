package obvotor.thorley.androidroo.products.strollerx.firmware_update;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.firmware_update.FmFirmwareUpdateCompleteFragment;

/**
 * Completion step in the Moxi layout. It shows the version read from the contract set by the module.
 */
public class MoxiFirmwareUpdateCompleteFragment extends FmFirmwareUpdateCompleteFragment
{
  @Override
  protected int getLayoutId()
  {
    return R.layout.moxi_firmware_update_complete_fragment;
  }
}
