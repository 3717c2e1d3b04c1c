/*
 * Draws a custom action bar for the remote screens. onCreateView inflates it and keeps rootView.
 * onViewCreated caches the host activity, wires the close and menu icons, fills the header, and
 * pads the bar below the status bar. The header shows a drop-down arrow only when more than one
 * device is known. Tapping the name then toggles a device-list dialog sized from rootView's
 * height, and currentDialog holds the last dialog shown.
 */
package obvotor.thorley.androidroo.products.mamaroo.fragments;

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

public class MamaRooRemoteFauxActionBarFragment extends Fragment {
    public View closeIcon;
    public View dropDownArrow;
    public View mamaRooCustomNameSection;
    public TextView mamaRooNameTitle;
    public View menuIcon;
    protected MamaRooPuppetMasterActivity puppetMasterActivity;
    protected TextView notificationNumber;
    public TextView registerLabel;
    public TextView registerVersionLabel;
    public View rootView;
    protected DialogFragment currentDialog;

    /**
     * The arrow and the tappable name section depend on the count from getAllByLastConnected. For
     * example, two stored devices give a visible arrow and a click handler, while one device hides
     * the arrow.
     */
    protected void updateHeader() {
        boolean wouldShow = this.puppetMasterActivity.getAppCore().getAllByLastConnected().size() > 1;
        if (wouldShow) {
            this.dropDownArrow.setVisibility(View.VISIBLE);
            this.mamaRooCustomNameSection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MamaRooRemoteFauxActionBarFragment.this.toggleDeviceListDialog();
                }
            });
        } else {
            this.dropDownArrow.setVisibility(View.GONE);
        }

        // Korea shows no mark; Brazil and Portugal show the trademark sign instead of the registered sign
        String country = this.getResources().getConfiguration().locale.getCountry();
        boolean usesTrademarkSign = "BR".equals(country) || "PT".equals(country);
        if ("KR".equals(country)) {
            this.registerLabel.setText("");
        } else if (usesTrademarkSign) {
            this.registerLabel.setText("™");
        } else {
            this.registerLabel.setText("®");
        }

        // The version label appears only when the default device's version is non-null and begins
        // with "4". "4.1" shows it; "3.2" or null hides it.
        String firmwareVersion = this.puppetMasterActivity.getAppCore().getDefaultDevice().getVersion();
        if (firmwareVersion != null && firmwareVersion.startsWith("4")) {
            this.registerVersionLabel.setVisibility(View.VISIBLE);
        } else {
            this.registerVersionLabel.setVisibility(View.GONE);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.setupActionBar();
        // On API levels above 18 the bar is padded by the full status bar height; on 18 and below
        // it gets half of that.
        if (Build.VERSION.SDK_INT > 18) {
            this.rootView.setPadding(0, this.getStatusBarHeight(), 0, 0);
        } else {
            this.rootView.setPadding(0, this.getStatusBarHeight() / 2, 0, 0);
        }

    }

    /**
     * Reads the platform's status_bar_height dimension by name. getIdentifier returns 0 when the
     * name is unknown, so the result stays 0 and no padding is added.
     */
    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = this.getResources().getDimensionPixelSize(resourceId);
        }

        return result;
    }

    /**
     * The dialog receives the last-connected device list and the bar's current height as
     * "startingPosition". rootView must already be laid out, or the height is 0. It is shown
     * through the activity's framework FragmentManager because it is an android.app
     * DialogFragment.
     */
    protected DialogFragment showDialog(DialogFragment fragment) {
        Bundle args = new Bundle();
        args.putSerializable("connectableDeviceList", this.puppetMasterActivity.getAppCore().getAllByLastConnected());
        args.putInt("startingPosition", this.rootView.getHeight());
        fragment.setArguments(args);
        fragment.show(this.puppetMasterActivity.getFragmentManager(), "dialog");
        return fragment;
    }

    /**
     * A visible dialog is dismissed. Otherwise, including the first tap or after the dialog was
     * closed some other way, a new ConnectableDeviceDialogFragment is shown and remembered.
     */
    public void toggleDeviceListDialog() {
        if (this.currentDialog != null && this.currentDialog.isVisible()) {
            this.currentDialog.dismiss();
        } else {
            this.currentDialog = this.showDialog(new ConnectableDeviceDialogFragment());
        }

    }

    /**
     * The title stays visible when more than one device exists or the name is not the default one.
     * One device with the default name makes it INVISIBLE, which keeps its layout space.
     */
    public void setMamaRooName(String name) {
        this.mamaRooNameTitle.setText(name);
        if (this.puppetMasterActivity.getAppCore().getAllByLastConnected().size() > 1 || !DateUtils.isDefaultMamaRooName(name, this.puppetMasterActivity)) {
            this.mamaRooNameTitle.setVisibility(View.VISIBLE);
        } else {
            this.mamaRooNameTitle.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The activity is cast and cached first because the icon handlers and updateHeader all use
     * puppetMasterActivity. The host must be a MamaRooPuppetMasterActivity.
     */
    protected void setupActionBar() {
        this.puppetMasterActivity = (MamaRooPuppetMasterActivity) this.getActivity();
        this.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MamaRooRemoteFauxActionBarFragment.this.puppetMasterActivity.close(null);
            }
        });
        this.menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MamaRooRemoteFauxActionBarFragment.this.puppetMasterActivity.markMenuOpened();
            }
        });
        this.updateHeader();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept for the status bar padding and for the dialog's starting position.
        this.rootView = inflater.inflate(R.layout.mama_roo_remote_faux_action_bar_fragment, container, false);
        ButterKnife.bind(this, this.rootView);
        return this.rootView;
    }
}
