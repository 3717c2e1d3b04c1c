/*
 * Draws a custom action bar for the sleep device screen and wires its controls. After the layout
 * is inflated and views bound, onViewCreated calls setupListeners, which stores the host activity
 * and then calls updateActionBar; every method that reads the activity field depends on that
 * order. updateActionBar shows a drop arrow and a device-picker toggle only when more than one
 * sleep device is known, and setDeviceName hides the title for a lone device with a default name.
 * toggleDialog alternates between showing and dismissing the connectable device dialog.
 */
package obvotor.thorley.androidroo.products.sleepmamaroo.fragments;

import android.app.DialogFragment;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.product.catalog.DateUtils;

import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity;
import obvotor.thorley.androidroo.fragments.ConnectableDeviceDialogFragment;
import obvotor.thorley.androidroo.international.R;

public class SleepMamaRooRemoteFauxActionBarFragment extends Fragment {
    public View dropDownArrow;

    public View menuIcon;

    protected TextView notificationNumber;

    public View closeIcon;

    public TextView sleepMamaRooNameTitle;

    public View sleepMamaRooCustomNameSection;

    public TextView registerLabel;

    public TextView registerVersionLabel;

    protected DialogFragment dialogFragment;
    protected MamaRooPuppetMasterActivity activity;

    public View rootView;

    /**
     * Reads the device list and current device from the activity's app core, so setupListeners
     * must have set activity first. With one device this method attaches no click listener to the
     * name section.
     */
    protected void updateActionBar() {
        if (activity.getAppCore().getSleepDevices().size() > 1) {
            dropDownArrow.setVisibility(View.VISIBLE);
            sleepMamaRooCustomNameSection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleDialog();
                }
            });
        } else {
            dropDownArrow.setVisibility(View.GONE);
        }

        String countryCode = this.getResources().getConfiguration().locale.getCountry();

        if ("BR".equals(countryCode) || "PT".equals(countryCode)) {
        }
        // The country comes from the configuration locale: KR gets an empty label, every other
        // country the trademark sign.
        if ("KR".equals(countryCode)) {
            registerLabel.setText("");
        } else {
            registerLabel.setText("\u2122");
        }

        String deviceVersion = activity.getAppCore().getSleepDevice().getVersion();
        // The version label shows only for a version string beginning with "4", so "4.2" shows it
        // while "3.1" or a null version hides it.
        if (deviceVersion != null && deviceVersion.startsWith("4")) {
            registerVersionLabel.setVisibility(View.VISIBLE);
        } else {
            registerVersionLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Packs the sleep device list, the bar's pixel height as the starting position and a
     * sleepMamaRoo flag into the arguments, then shows the dialog with the activity's fragment
     * manager under the tag "dialog". putSerializable requires getSleepDevices to return a
     * Serializable type.
     */
    protected DialogFragment showDialog(DialogFragment dialogFragment) {
        final Bundle bundle = new Bundle();
        bundle.putSerializable("connectableDeviceList", activity.getAppCore().getSleepDevices());
        // Read at call time; after layout the height includes the top padding set in
        // onViewCreated.
        bundle.putInt("startingPosition", rootView.getHeight());
        bundle.putBoolean("sleepMamaRoo", true);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(activity.getFragmentManager(), "dialog");
        return dialogFragment;
    }

    public void toggleDialog() {
        // A dialog that exists but is no longer visible, such as one dismissed by the user, is
        // replaced by a new instance rather than shown again.
        if (dialogFragment != null && dialogFragment.isVisible()) {
            dialogFragment.dismiss();
        } else {
            dialogFragment = showDialog(new ConnectableDeviceDialogFragment());
        }
    }

    public void setDeviceName(String name) {
        sleepMamaRooNameTitle.setText(name);

        // The title shows when several devices exist or the name is not the default; a single
        // device with the default name is made INVISIBLE, not GONE, so it keeps its space and the
        // layout does not shift.
        if ((activity.getAppCore().getSleepDevices().size() > 1) || !DateUtils.isDefaultSleepMamaRooName(name, activity)) {
            this.sleepMamaRooNameTitle.setVisibility(View.VISIBLE);
        } else {
            this.sleepMamaRooNameTitle.setVisibility(View.INVISIBLE);
        }
    }

    protected void setupListeners() {
        // activity must be set before updateActionBar and the click handlers run, since each of
        // them reads it.
        activity = (MamaRooPuppetMasterActivity) getActivity();
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.close(null);
            }
        });
        menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.markMenuOpened();
            }
        });

        updateActionBar();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.sleep_mamaroo_remote_faux_action_bar_fragment, container, false);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupListeners();
        // Above SDK 18 the bar is padded by the full status bar height, otherwise by half. With a
        // 49 px status bar, API 19 pads 49 and API 18 pads 24, as integer division drops the
        // remainder.
        if (Build.VERSION.SDK_INT > 18) {
            rootView.setPadding(0, this.getStatusBarHeight(), 0, 0);
        }
        else {
            rootView.setPadding(0, this.getStatusBarHeight() / 2, 0, 0);
        }

    }

    private int getStatusBarHeight() {
        int statusBarHeight = 0;
        // Looks up the platform status_bar_height dimension by name; an id of 0 means it was not
        // found, so the method returns 0 and no padding is added.
        final int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }
}
