/*
 * Shows the firmware version along with one of four messages, chosen by product type and by
 * whether an update was needed. The completion button appears only when no update was needed.
 * newInstance sets the version and product type both directly and in the arguments, but sets the
 * update-unnecessary flag only in a static field. onCreateView refills the instance fields from
 * the arguments, binds the views and sets the icon, and onViewCreated then sets the texts.
 */
package obvotor.thorley.androidroo.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.international.R;

public class FirmwareUpdateShowFirmwareFragment extends Fragment {

    protected String version;

    protected TextView firmwareVersion;
    protected TextView firmwareMessage;
    protected ImageView firmwareUpdateIcon;
    protected Button firmwareUpdateCompleteButton;

    /**
     * Static, so every instance shares it and each newInstance call overwrites it: a fragment
     * shows the flag from the latest call. It is not stored in the arguments.
     */
    private static boolean updateUnnecessary;
    private boolean sleepMamaRoo;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Expects the resource to contain x.x.x: version "2.1.0" replaces every x.x.x with 2.1.0.
        // A null version throws NullPointerException.
        firmwareVersion.setText(getString(R.string.version_string).replace("x.x.x", version));;
        // Four cases. Sleep product with no update needed gives the sleep unnecessary message, and
        // sleep product after an update gives the sleep complete message. The other product gets
        // the matching pair of mamaroo messages.
        firmwareMessage.setText(
                sleepMamaRoo ?
                        updateUnnecessary ?
                                R.string.firmware_update_sleep_mamaroo_update_unnecessary_message :
                                R.string.firmware_update_sleep_mamaroo_update_complete_message :
                        updateUnnecessary ?
                                R.string.firmware_update_mamaroo_update_unnecessary_message :
                                R.string.firmware_update_mamaroo_update_complete_message);

        firmwareUpdateCompleteButton.setVisibility(updateUnnecessary ? View.VISIBLE : View.GONE);
    }

    public static FirmwareUpdateShowFirmwareFragment newInstance(String version, boolean updateUnnecessary, boolean sleepMamaRoo) {
        FirmwareUpdateShowFirmwareFragment.updateUnnecessary = updateUnnecessary;
        FirmwareUpdateShowFirmwareFragment updateShowFirmwareFragment = new FirmwareUpdateShowFirmwareFragment();
        updateShowFirmwareFragment.version = version;
        Bundle args = new Bundle();
        args.putString("version", version);
        args.putBoolean("sleepMamaRoo", sleepMamaRoo);
        updateShowFirmwareFragment.setArguments(args);
        updateShowFirmwareFragment.sleepMamaRoo = sleepMamaRoo;
        return updateShowFirmwareFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // version is null after a system recreation, because newInstance assigns it directly and
        // that assignment is lost. In that case both values are read back from the arguments.
        if (version == null && getArguments() != null) {
            version = getArguments().getString("version");
            sleepMamaRoo = getArguments().getBoolean("sleepMamaRoo");
        }
        View view = inflater.inflate(R.layout.firmware_update_complete_fragment, container, false);
        ButterKnife.bind(this, view);
        firmwareUpdateIcon.setImageResource(sleepMamaRoo ? R.drawable.sleep_mamaroo_firmware_update_icon :
                R.drawable.mamaroo_firmware_update_icon);
        return view;
    }
}
