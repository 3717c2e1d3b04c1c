/*
 * Binds the failure fragment's tryAgainButton field to the try_again_button view in the inflated
 * layout.
 */
package obvotor.thorley.androidroo.products.ics.firmware_update;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class FmFirmwareUpdateFailureFragment_ViewBinding<T extends FmFirmwareUpdateFailureFragment> implements Unbinder {

    public FmFirmwareUpdateFailureFragment_ViewBinding(T target, View source) {
        target.tryAgainButton = Utils.findRequiredViewAsType(source, R.id.try_again_button, "field 'tryAgainButton'", Button.class);
    }

    /**
     * Unbinding does nothing, so the fragment keeps its button reference.
     */
    @Override
    public void unbind() {
    }
}
