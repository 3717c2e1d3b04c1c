package obvotor.thorley.androidroo.products.strollerx.firmware_update;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.firmware_update.FmFirmwareUpdateIntroFragment;

/**
 * First step of the update, in the Moxi layout. Behaviour comes from the base fragment.
 */
public class MoxiFirmwareUpdateIdleFragment extends FmFirmwareUpdateIntroFragment
{
  @Override
  protected int getLayoutId()
  {
    return R.layout.moxi_firmware_update_idle_fragment;
  }
}
