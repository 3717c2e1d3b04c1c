/*
 * Shows the outcome of a two-reading ground-angle measurement taken from the fragment's argument
 * Bundle. onCreateView binds the views and listens for clicks. onViewCreated then runs
 * updateResultViews, which shows one of three containers: invalid measurement, angle too steep, or
 * valid result. Only the valid path plays the angle audio and returns early. Both failure paths
 * disable navigation and play the error audio. Clicks go back through the contract View from
 * newInstance.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_level;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.account.AppState;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.views.generic.ObvoTorBoldTextView;

import java.text.DecimalFormat;

import javax.inject.Inject;

public class ICSVehicleLevelResultsFragment extends Fragment implements View.OnClickListener
{

    protected View validMeasurementContainer;
    protected View invalidMeasurementContainer;
    protected View invalidAngleContainer;

    protected ObvoTorBoldTextView vehicleGroundAngleMessageAngle;
    protected ImageView vehicleSuccessImage;
    protected ImageView vehicleFailedImage;

    public Button tryAgainMeasurementButton;
    public Button tryAgainAngleButton;
    public TextView moveLevelToGroundLink;

    public TextView vehicleDeclinedGroundAngle;
    public TextView vehicleInclinedGroundAngle;


    /**
     * Set only by newInstance, so instances must come from there before onClick or
     * updateResultViews can use it.
     */
    private ICSVehicleLevelContract.View contractView;

    /**
     * Filled by ICSVehicleLevelResultsFragment_MembersInjector; newInstance leaves it null.
     */
    @Inject
    protected AppState appState;


    public static ICSVehicleLevelResultsFragment newInstance(ICSVehicleLevelContract.View contractView) {
        ICSVehicleLevelResultsFragment fragment = new ICSVehicleLevelResultsFragment();
        fragment.contractView = contractView;
        return fragment;
    }

    // Mean of both measurement magnitudes, signed like the first measurement.
    private float computeGroundAngle()
    {

        float firstAngle = getFirstMeasurement();
        // A first reading of 0 counts as negative. The sign only matters once the mean reaches 1,
        // because smaller means are shown as level.
        float firstComponent = firstAngle > 0 ? 1f : -1f;

        float secondComponent = Math.abs(getFirstMeasurement());
        float thirdComponent = Math.abs(getSecondMeasurement());

        // Example: readings 5 and -4 give sign +1, magnitudes 5 and 4, and (1 × 9) / 2 = 4.5;
        // readings -3 and 2 give -2.5.
        return (firstComponent * (secondComponent + thirdComponent)) / 2.0f;
    }

    private float getFirstMeasurement()
    {
        // Bundle.getFloat returns 0 for a missing key, and getArguments() must be non-null, so
        // arguments have to be set before the view is created.
        return getArguments().getFloat("FIRST_MEASUREMENT_RESULT");
    }

    private float getSecondMeasurement()
    {
        return getArguments().getFloat("SECOND_MEASUREMENT_RESULT");
    }

    @Override
    public void onClick(View v)
    {
        // Views are compared by identity with the bound fields; both retry buttons restart, and
        // clicks on any other view are ignored.
        if(v == tryAgainMeasurementButton || v == tryAgainAngleButton){
            contractView.restart();
        }else if(v == moveLevelToGroundLink){
            contractView.showMoveToLevelGround();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate( R.layout.ics_vehicle_level_results_fragment, container, false );
        // ButterKnife.bind runs the matching _ViewBinding constructor, which fills the view
        // fields, so it must come before the listener registrations below.
        ButterKnife.bind(this, view);

        tryAgainMeasurementButton.setOnClickListener(this);
        tryAgainAngleButton.setOnClickListener(this);
        moveLevelToGroundLink.setOnClickListener(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        updateResultViews();
    }

    protected void updateResultViews()
    {
        boolean isErrorOccured;


        // The two readings must nearly cancel, with their sum within 4 of zero. For example, 5 and
        // -4 sum to 1 and pass, while 5 and 2 sum to 7 and fail. The negated <= also turns a NaN
        // reading into an error.
        isErrorOccured = !(Math.abs( getFirstMeasurement() + getSecondMeasurement() ) <= 4);

        // A missing MEASUREMENT_ERROR_OCCURED flag reads as false. A true flag sends the screen to
        // the invalid-measurement branch even when the sum check passes.
        if (!isErrorOccured
                && (!getArguments().getBoolean("MEASUREMENT_ERROR_OCCURED", false)))
        {
            // Either reading beyond 30 in magnitude marks the angle too steep; for example, 31 and
            // -29 pass the sum check but fail here.
            isErrorOccured = Math.abs(getFirstMeasurement()) > 30.0f || Math.abs(getSecondMeasurement()) > 30.0f;

            if (!isErrorOccured)
            {

                validMeasurementContainer.setVisibility(View.VISIBLE);
                invalidMeasurementContainer.setVisibility(View.GONE);
                invalidAngleContainer.setVisibility(View.GONE);

                DecimalFormat df = new DecimalFormat();
                df.setMaximumFractionDigits(1);
                df.setMinimumFractionDigits(1);
                // DecimalFormat() follows the default locale, so the separator may be a comma. One
                // fraction digit is forced and the value is unsigned, so a mean of -2.5 prints as
                // 2.5 and a mean of 3 as 3.0.
                String angleText = df.format(Math.abs(computeGroundAngle())) + "\u00b0";
                vehicleGroundAngleMessageAngle.setText(angleText);

                // Means below 1 in magnitude count as level. For example, 1.2 and -0.6 give 0.9,
                // so both direction labels are hidden and the intro image is shown below.
                if (Math.abs(computeGroundAngle()) < 1.0f)
                {
                    vehicleInclinedGroundAngle.setVisibility(View.GONE);
                    vehicleDeclinedGroundAngle.setVisibility(View.GONE);
                }
                else {

                    if(computeGroundAngle() > 0.0f){
                        vehicleInclinedGroundAngle.setVisibility(View.VISIBLE);
                        vehicleDeclinedGroundAngle.setVisibility(View.GONE);

                        vehicleInclinedGroundAngle.setText(angleText);
                    }else{
                        vehicleDeclinedGroundAngle.setVisibility(View.VISIBLE);
                        vehicleInclinedGroundAngle.setVisibility(View.GONE);

                        vehicleDeclinedGroundAngle.setText(angleText);
                    }


                }

                if (Math.abs(computeGroundAngle()) < 1.0f)
                {
                    vehicleSuccessImage.setImageResource( R.drawable.ics_vehicle_level_intro);
                }else if (computeGroundAngle() > 0.0f) {
                    vehicleSuccessImage.setImageResource( R.drawable.vehicle_level_result_success_incline);
                }
                else
                {
                    vehicleSuccessImage.setImageResource( R.drawable.vehicle_level_result_success_decline);
                }


                // Returning here skips the navigation lock and error audio that both failure
                // branches reach below.
                contractView.playAngleOfGroundAudio();
                return;
            }
            else
            {
                invalidAngleContainer.setVisibility(View.VISIBLE);
                invalidMeasurementContainer.setVisibility(View.GONE);
                validMeasurementContainer.setVisibility(View.GONE);

                // The image is chosen by the sign of the mean angle, as in the result above.
                if (computeGroundAngle() > 0.0f)
                {
                    vehicleFailedImage.setImageResource( R.drawable.vehicle_level_result_angle_too_steep_incline);
                }
                else
                {
                    vehicleFailedImage.setImageResource( R.drawable.vehicle_level_result_angle_too_steep_decline);
                }
            }
        }
        else
        {
            invalidMeasurementContainer.setVisibility(View.VISIBLE);
            validMeasurementContainer.setVisibility(View.GONE);
            invalidAngleContainer.setVisibility(View.GONE);
        }


        contractView.disableNavigation();
        contractView.playErrorAudio();
    }
}
