/*
 * Shows a press-button instruction screen that only inflates its layout, binding no views and
 * holding no state; the injectable constructor lets the Dagger factory build it.
 */
package obvotor.thorley.androidroo.products.ics.firmware_update;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import obvotor.thorley.androidroo.international.R;

import javax.inject.Inject;

public class FmFirmwareUpdatePressButtonFragment extends Fragment {

    @Inject public FmFirmwareUpdatePressButtonFragment() {}

    protected int getLayoutId() {
        return R.layout.ics_firmware_update_press_button_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the framework.
        return inflater.inflate(getLayoutId(), container, false);
    }
}
