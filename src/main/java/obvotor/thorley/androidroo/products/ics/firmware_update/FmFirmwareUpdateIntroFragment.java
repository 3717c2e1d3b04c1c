/*
 * Shows the firmware update intro screen by inflating its layout and binding the remind-me-later
 * view with ButterKnife; the injectable constructor lets the Dagger factory create it.
 */
package obvotor.thorley.androidroo.products.ics.firmware_update;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.international.R;

import javax.inject.Inject;

public class FmFirmwareUpdateIntroFragment extends Fragment {

    protected View remindMeLaterButton;

    @Inject public FmFirmwareUpdateIntroFragment() {}

    /**
     * Protected, so a subclass can override it to supply another layout.
     */
    protected int getLayoutId() {
        return R.layout.ics_firmware_update_intro_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, root);
        return root;
    }

}
