/*
 * Shows the failure screen of a vehicle lookup and sends retry taps back to the host. Each time
 * its view is created it shows either the no-connection container or the unable-to-identify
 * container, chosen by the boolean its arguments hold under the key "true".
 */
package obvotor.thorley.androidroo.products.ics.vehicle_info;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.international.R;

public class ICSShowVehicleInfoErrorFragment extends Fragment implements View.OnClickListener {

    /**
     * Set by newInstance, or found through hostOf on the first click.
     */
    private ICSShowVehicleInfoContract.View listener;

    /**
     * internet connection error handling
     */
    protected Button retryButton;

    protected View noInternetConnectivityContainer;

    /**
     * no matching VIN found in the database
     */
    protected View unableToIdentifyContainer;

    /**
     * Arguments must be set before the view is created, as the activity's failure callback does. A
     * network error (true) shows the no-connection container and hides the other one; false does
     * the reverse.
     */
    protected void updateVisibility() {
        noInternetConnectivityContainer.setVisibility(!getArguments().getBoolean("true") ? View.GONE : View.VISIBLE);
        unableToIdentifyContainer.setVisibility(getArguments().getBoolean("true") ? View.GONE : View.VISIBLE);
    }

    public static ICSShowVehicleInfoErrorFragment newInstance(ICSShowVehicleInfoContract.View listener) {
        ICSShowVehicleInfoErrorFragment fragment = new ICSShowVehicleInfoErrorFragment();
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.ics_show_vehicle_info_error_fragment, container, false);
        ButterKnife.bind(this, v);
        retryButton.setOnClickListener(this);
        return v;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        // Runs on every view creation, so a reused instance shows the latest error.
        updateVisibility();
        retryButton.setOnClickListener(ICSShowVehicleInfoErrorFragment.this);
    }

    @Override
    public void onClick(View view) {
        // listener is set by newInstance, or taken from a hosting activity that implements the view.
        if (listener == null) {
            // Falls back to the host activity; with neither listener nor host, the click does
            // nothing.
            listener = ICSShowVehicleInfoContract.hostOf(this);
        }
        if (listener != null) {
            listener.retryLookup();
        }
    }
}
