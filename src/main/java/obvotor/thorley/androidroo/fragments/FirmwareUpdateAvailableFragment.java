/*
 * Shows a firmware-available message built from one of two string resources, chosen by the
 * sleepMamaRoo flag, with the installed and offered versions substituted in. newInstance sets the
 * fields and also stores them in the arguments. onCreateView binds the text view through
 * ButterKnife, then onViewCreated re-reads the arguments and fills in the text, so a fragment the
 * system recreates shows the same values.
 */
package obvotor.thorley.androidroo.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.international.R;

public class FirmwareUpdateAvailableFragment extends Fragment {

    protected TextView firmwareVersionAvailableTextView;
    protected String oldVersion;
    protected String newVersion;
    private boolean sleepMamaRoo;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        // Values from the arguments override the fields; when there are no arguments, the values
        // set by newInstance remain.
        if (args != null) {
            oldVersion = args.getString("oldVersion");
            newVersion = args.getString("newVersion");
            sleepMamaRoo = args.getBoolean("sleepMamaRoo");
        }

        // String.replace swaps every occurrence and throws NullPointerException on a null version.
        // If the resource read "x.old.x to x.new.x", versions "1.2" and "1.4" would give "1.2 to
        // 1.4".
        firmwareVersionAvailableTextView.setText(
                getString(sleepMamaRoo ? R.string.firmware_available_description_sleep :
                        R.string.firmware_available_description)
                .replace("x.old.x", oldVersion)
                .replace("x.new.x", newVersion)
        );
    }

    public static FirmwareUpdateAvailableFragment newInstance(String oldVersion, String newVersion, boolean sleepMamaRoo) {
        FirmwareUpdateAvailableFragment firmwareUpdateAvaiableFragment = new FirmwareUpdateAvailableFragment();
        firmwareUpdateAvaiableFragment.oldVersion = oldVersion;
        firmwareUpdateAvaiableFragment.newVersion = newVersion;
        firmwareUpdateAvaiableFragment.sleepMamaRoo = sleepMamaRoo;
        Bundle args = new Bundle();
        args.putString("oldVersion", oldVersion);
        args.putString("newVersion", newVersion);
        args.putBoolean("sleepMamaRoo", sleepMamaRoo);
        firmwareUpdateAvaiableFragment.setArguments(args);
        return firmwareUpdateAvaiableFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.firmware_update_available_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
