/*
 * Fragment that reuses the generic press-button step of the firmware update and only supplies its
 * own layout resource.
 */
package obvotor.thorley.androidroo.products.strollerx.firmware_update;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.firmware_update.FmFirmwareUpdatePressButtonFragment;

public class MoxiFirmwareUpdatePressButtonFragment extends FmFirmwareUpdatePressButtonFragment
{
  @Override
  protected int getLayoutId()
  {
    return R.layout.moxi_firmware_update_press_button_fragment;
  }
}
