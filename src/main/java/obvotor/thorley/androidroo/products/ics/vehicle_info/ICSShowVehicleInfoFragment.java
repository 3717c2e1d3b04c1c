/*
 * Shows what the lookup learned about the vehicle and its latch anchors, and forwards taps on the
 * no-latch-anchors button to the host. The activity passes a response through setLookupResponse
 * before showing the fragment, and onViewCreated reads it once. With a response it fills the make,
 * model and instructions from the vehicle and picks a latch view by status. Without one it shows
 * default texts and the button. Taps go to showNoLatchesInstructions on a listener from
 * newInstance or from the host activity.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_info;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.apache.commons.lang3.StringUtils;

import obvotor.thorley.androidroo.http.apis.Vehicle;
import obvotor.thorley.androidroo.http.apis.VehicleLookupResponse;
import obvotor.thorley.androidroo.international.R;

public class ICSShowVehicleInfoFragment extends Fragment implements View.OnClickListener {
    /**
     * Read only in onViewCreated, so a response set after the view exists appears only when the
     * view is rebuilt.
     */
    private VehicleLookupResponse lookupResponse;
    private ICSShowVehicleInfoContract.View listener;

    /**
     * existing vehicle information
     */
    protected TextView existingMakeAndModel;

    protected Button noLatchAnchorsButton;

    protected View post2003VehicleContainer;

    //Make Explanations
    protected View primaryInstructionContainer;
    protected TextView primaryInstruction;

    protected View secondaryInstructionContainer;
    protected TextView secondaryInstruction;

    protected TextView tertiaryInstruction;
    protected View tertiaryInstructionContainer;

    protected View latchlessVehicleContainer;

    protected View existingVinContainer;

    protected View hasLatchesText;

    /**
     * containers for all the different latch statuses
     */

    protected View builtBeforeLatchBecameMandatoryView;

    protected View probablyHasLatchAnchorsView;

    protected View noLatchAnchorsView;

    protected View latchAnchorsConfirmedView;

    public static ICSShowVehicleInfoFragment newInstance(ICSShowVehicleInfoContract.View listener) {
        ICSShowVehicleInfoFragment fragment = new ICSShowVehicleInfoFragment();
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.ics_show_vehicle_info_fragment, container, false);
        ButterKnife.bind(this, v);
        // Taps reach onClick and then the host's showNoLatchesInstructions.
        noLatchAnchorsButton.setOnClickListener(this);
        return v;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        // Null when the VIN was skipped or when no lookup has succeeded yet.
        if (lookupResponse != null) {
            Vehicle vehicle = lookupResponse.getVehicle();
            boolean latchless = vehicle.isLatchless();

            post2003VehicleContainer.setVisibility(View.GONE);

            primaryInstructionContainer.setVisibility(View.VISIBLE);
            primaryInstruction.setText(vehicle.getPrimaryInstruction());

            tertiaryInstructionContainer.setVisibility(View.GONE);

            existingMakeAndModel.setText(vehicle.getPrettyName());

            // For a latchless vehicle the latchless container is shown while the post-2003 and VIN
            // containers are hidden; otherwise the reverse.
            latchlessVehicleContainer.setVisibility(latchless ? View.VISIBLE : View.GONE);
            post2003VehicleContainer.setVisibility(latchless ? View.GONE : View.VISIBLE);

            existingVinContainer.setVisibility(latchless ? View.GONE : View.VISIBLE);
            // Hidden when StringUtils.isEmpty returns true for the secondary instruction.
            secondaryInstructionContainer.setVisibility(StringUtils.isEmpty(lookupResponse.getVehicle().
                    getSecondaryInstruction()) ? View.GONE : View.VISIBLE);
            secondaryInstruction.setText(vehicle.getSecondaryInstruction());
            // hasLatchesText shows in this branch and is hidden in the default one.
            hasLatchesText.setVisibility(View.VISIBLE);
            setVisibilityForLatchAnchorControls(lookupResponse);
        } else {
            // In the default branch all three instruction containers show stock texts and no latch
            // status view is changed.
            primaryInstructionContainer.setVisibility(View.VISIBLE);
            secondaryInstructionContainer.setVisibility(View.VISIBLE);
            tertiaryInstructionContainer.setVisibility(View.VISIBLE);
            latchlessVehicleContainer.setVisibility(View.GONE);
            post2003VehicleContainer.setVisibility(View.GONE);

            primaryInstruction.setText(R.string.ics_vehicle_default_primary_instruction);
            secondaryInstruction.setText(R.string.ics_vehicle_default_secondary_instruction);
            tertiaryInstruction.setText(R.string.ics_vehicle_default_tertiary_instruction);
            existingMakeAndModel.setText(R.string.ics_vehicle_no_identified_title);

            noLatchAnchorsButton.setVisibility(View.VISIBLE);
            hasLatchesText.setVisibility(View.GONE);
            existingVinContainer.setVisibility(View.VISIBLE);
        }
    }

    private void setVisibilityForLatchAnchorControls(VehicleLookupResponse response) {
        // Every latch view and the button are hidden first, so only the case picked below is
        // visible.
        builtBeforeLatchBecameMandatoryView.setVisibility(View.GONE);
        probablyHasLatchAnchorsView.setVisibility(View.GONE);
        noLatchAnchorsView.setVisibility(View.GONE);
        latchAnchorsConfirmedView.setVisibility(View.GONE);
        noLatchAnchorsButton.setVisibility(View.GONE);

        // Status 1 shows confirmed anchors and 0 shows no anchors. Status 2 has no break, so it
        // shows the probably view and also the button. Any other value, such as 5, shows only the
        // button. builtBeforeLatchBecameMandatoryView is never made visible here.
        switch (response.getVehicle().getLatchStatus()) {
            case 1:
                latchAnchorsConfirmedView.setVisibility(View.VISIBLE);
                break;
            case 0:
                noLatchAnchorsView.setVisibility(View.VISIBLE);
                break;
            case 2:
                probablyHasLatchAnchorsView.setVisibility(View.VISIBLE);
            default:
                noLatchAnchorsButton.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Must be called before the fragment's view is created to take effect.
     */
    public void setLookupResponse(VehicleLookupResponse lookupResponse) {
        this.lookupResponse = lookupResponse;
    }

    @Override
    public void onClick(View view) {
        // listener is set by newInstance, or taken from a hosting activity that implements the view.
        if (listener == null) {
            // Falls back to the host activity; with neither listener nor host, the tap is ignored.
            listener = ICSShowVehicleInfoContract.hostOf(this);
        }
        if (listener != null) {
            listener.showNoLatchesInstructions();
        }
    }
}
