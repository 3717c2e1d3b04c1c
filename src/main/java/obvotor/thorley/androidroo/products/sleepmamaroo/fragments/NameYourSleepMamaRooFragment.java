/*
 * Lets the user rename the sleep device. The edit field starts with the current name, or empty
 * when there is none or it is the default name. The save button's look follows validation on every
 * edit, and a valid save stores the name through the app core and finishes the host activity. A
 * static flag set in newInstance decides whether saving also starts the remote-control screen
 * first.
 */
package obvotor.thorley.androidroo.products.sleepmamaroo.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;

import app.product.catalog.AnalyticsLogger;
import app.product.catalog.DateUtils;

import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.sleepmamaroo.activities.SleepMamaRooRemoteControlActivity;
import obvotor.thorley.androidroo.views.ChangeListener;
import obvotor.thorley.androidroo.views.generic.FormEditTextField;

public class NameYourSleepMamaRooFragment extends Fragment implements View.OnClickListener, ChangeListener {
    /**
     * Static, so it is shared by every instance and the last newInstance call decides it; it is
     * not kept in the fragment's arguments.
     */
    private static boolean openRemoteOnSave;
    public Button saveButton;
    /**
     * Built in onViewCreated from the activity and the edit-text id, with this fragment as its
     * change listener, so it is null before the view exists.
     */
    public FormEditTextField nameEditText;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // saveButton is set by the binding during onCreateView, which runs before this method.
        saveButton.setOnClickListener(this);

        MamaRooPuppetMasterActivity host = (MamaRooPuppetMasterActivity) getActivity();
        String originalName = host.getAppCore().getSleepDevice().getName();
        nameEditText = new FormEditTextField(getActivity(), R.id.name_your_mama_roo_edit_text, false, this);
        nameEditText.setHint(host.getString(R.string.EditMamaRooPlaceholder));
        // A null name, or one DateUtils reports as the default sleep name, shows an empty field
        // instead of that name.
        if (originalName == null || DateUtils.isDefaultSleepMamaRooName(originalName, getActivity())) {
            nameEditText.setValue("");
        } else {
            nameEditText.setValue(originalName);
        }
    }

    public static NameYourSleepMamaRooFragment newInstance(boolean openRemote) {
        NameYourSleepMamaRooFragment fragment = new NameYourSleepMamaRooFragment();
        openRemoteOnSave = openRemote;
        return fragment;
    }

    @Override
    public void onChanged() {
        // Valid input gives the teal background with white text; invalid input gives the disabled
        // background with black text. Only the look changes, so onClick checks validity again.
        boolean nameOK = nameEditText.wasValidated();

        saveButton.setBackgroundResource(nameOK ? R.drawable.teal_button_background : R.drawable.disabled_button_background);
        saveButton.setTextColor(getResources().getColor(nameOK ? android.R.color.white : android.R.color.black));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.saveButton:
                if (!nameEditText.wasValidated()) {
                    return;
                }

                AnalyticsLogger.getInstance().logEvent("MMRS Changed Name");

                MamaRooPuppetMasterActivity host = (MamaRooPuppetMasterActivity) getActivity();
                String name = nameEditText.getValue();
                host.getAppCore().setLatestSleepDeviceNames(name, null);

                // The remote screen is started before finish, so the host closes with the remote
                // in its place.
                if (openRemoteOnSave) {
                    Intent intent = new Intent(this.getActivity(), SleepMamaRooRemoteControlActivity.class);
                    this.getActivity().startActivity(intent);
                }

                getActivity().finish();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.name_your_sleep_mamaroo_fragment, container, false);
        ButterKnife.bind(this, view);

        return view;
    }
}
