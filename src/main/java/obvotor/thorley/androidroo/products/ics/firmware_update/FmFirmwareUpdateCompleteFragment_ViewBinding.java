/*
 * Assigns the complete fragment's versionText from the inflated view, and holds nothing that needs
 * releasing.
 */
package obvotor.thorley.androidroo.products.ics.firmware_update;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class FmFirmwareUpdateCompleteFragment_ViewBinding<T extends FmFirmwareUpdateCompleteFragment> implements Unbinder {

	public FmFirmwareUpdateCompleteFragment_ViewBinding(final T target, View source) {
		// ButterKnife throws here if the layout lacks version_text or that view is not a TextView,
		// so a layout change fails at bind time.
		target.versionText = Utils.findRequiredViewAsType(source, R.id.version_text, "field 'versionText'", TextView.class);
	}

	@Override
	public void unbind() {
	}
}
