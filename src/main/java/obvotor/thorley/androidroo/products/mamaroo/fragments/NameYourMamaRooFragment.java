/*
 * Lets the user name the default device and save it. newInstance stores whether to open the remote
 * afterwards in the fragment arguments. onViewCreated reads that flag, builds the name input, and
 * prefills it with the current name unless that name is the default one. Each edit calls
 * onChanged, which restyles the save button by validity. A valid save logs an analytics event,
 * stores the name, optionally starts the remote control activity, and then finishes the host
 * activity.
 */
package obvotor.thorley.androidroo.products.mamaroo.fragments;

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
import obvotor.thorley.androidroo.products.mamaroo.activities.MamaRooRemoteControlActivity;
import obvotor.thorley.androidroo.views.ChangeListener;
import obvotor.thorley.androidroo.views.generic.FormEditTextField;

public class NameYourMamaRooFragment extends Fragment implements View.OnClickListener,
        ChangeListener {

    private static final String ARG_OPEN_REMOTE_AFTER_SAVE = "open_remote_after_save";

    /**
     * Read from the fragment arguments, so each instance keeps its own choice.
     */
    private boolean openRemoteAfterSave;
    public FormEditTextField nameInput;
    public Button saveButton;

    /**
     * The flag is kept in the arguments Bundle, which the fragment framework restores when it
     * recreates the fragment.
     */
    public static NameYourMamaRooFragment newInstance(boolean shouldOpenRemote) {
        NameYourMamaRooFragment fragment = new NameYourMamaRooFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_OPEN_REMOTE_AFTER_SAVE, shouldOpenRemote);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = this.getArguments();
        // Missing arguments count as false, so the remote is not opened.
        this.openRemoteAfterSave = args != null && args.getBoolean(ARG_OPEN_REMOTE_AFTER_SAVE, false);
        this.saveButton.setOnClickListener(this);
        MamaRooPuppetMasterActivity puppetMaster = (MamaRooPuppetMasterActivity)this.getActivity();
        String name = puppetMaster.getAppCore().getDefaultDevice().getName();
        // The input is not bound by ButterKnife; it is built here from the edit text id, with this
        // fragment as its change listener.
        this.nameInput = new FormEditTextField(this.getActivity(), R.id.name_your_mama_roo_edit_text, false, this);
        this.nameInput.setHint(puppetMaster.getString(R.string.EditMamaRooPlaceholder));
        // A null or default name leaves the field empty, so the placeholder hint shows instead.
        if (name != null && !DateUtils.isDefaultMamaRooName(name, this.getActivity())) {
            this.nameInput.setValue(name);
        } else {
            this.nameInput.setValue("");
        }

    }

    @Override
    public void onChanged() {
        // A valid name gets the blue background with white text; an invalid one gets the disabled
        // background with black text.
        boolean valid = this.nameInput.isValid();
        this.saveButton.setBackgroundResource(valid ? R.drawable.blue_button_background : R.drawable.disabled_button_background);
        this.saveButton.setTextColor(this.getResources().getColor(valid ? android.R.color.white : android.R.color.black));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.saveButton) {
            // Taps while the name is invalid do nothing, whatever the button currently looks like.
            if (!this.nameInput.isValid()) {
                return;
            }

            AnalyticsLogger.getInstance().logEvent("MMR Changed Name");
            MamaRooPuppetMasterActivity puppetMaster = (MamaRooPuppetMasterActivity)this.getActivity();
            String name = this.nameInput.getValue();
            // The new name is saved through the app core before any navigation.
            puppetMaster.getAppCore().setLatestDeviceNames(name, null);
            // The remote control activity is started before this activity finishes, so the user
            // lands on the remote instead of the previous screen.
            if (openRemoteAfterSave) {
                Intent remoteControlIntent = new Intent(this.getActivity(), MamaRooRemoteControlActivity.class);
                this.getActivity().startActivity(remoteControlIntent);
            }

            // Finishing happens whether or not the remote was opened.
            this.getActivity().finish();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.name_your_mama_roo, container, false);
        ButterKnife.bind(this, v);
        return v;
    }
}
