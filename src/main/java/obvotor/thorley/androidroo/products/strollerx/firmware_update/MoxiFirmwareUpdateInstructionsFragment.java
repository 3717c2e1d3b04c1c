package obvotor.thorley.androidroo.products.strollerx.firmware_update;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.firmware_update.FmFirmwareUpdateInstructionsFragment;

/**
 * Instructions step in the Moxi layout. Its start button reports to the presenter set by the module.
 */
public class MoxiFirmwareUpdateInstructionsFragment extends FmFirmwareUpdateInstructionsFragment
{
  @Override
  protected int getLayoutId()
  {
    return R.layout.moxi_firmware_update_instructions_fragment;
  }
}
