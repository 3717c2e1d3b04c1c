/*
 * Connects the fragment to its layout: the constructor finds R.id.uninstall_button in the source
 * view and stores it on the target's uninstallButton field as a Button.
 */
package obvotor.thorley.androidroo.products.ics.firmware_update;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class ICSFirmwareUpdateUninstallBaseFragment_ViewBinding<T extends ICSFirmwareUpdateUninstallBaseFragment>
    implements  Unbinder {
  public ICSFirmwareUpdateUninstallBaseFragment_ViewBinding(T target, View source) {
    target.uninstallButton = Utils.findRequiredViewAsType(source, R.id.uninstall_button, "field 'uninstallButton'",
        Button.class);
  }

  @Override
  public void unbind() {
  }
}
