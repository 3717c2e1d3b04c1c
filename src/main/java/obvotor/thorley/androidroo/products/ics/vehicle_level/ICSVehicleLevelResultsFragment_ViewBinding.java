/*
 * Fills the results fragment's view fields from an inflated layout when constructed, which
 * ButterKnife.bind triggers in onCreateView. Every lookup is required: a missing id stops binding
 * with an exception naming the field. So after a successful bind, none of these fields is null.
 * unbind() has an empty body, so the fields keep their views afterwards.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_level;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.views.generic.ObvoTorBoldTextView;

public class ICSVehicleLevelResultsFragment_ViewBinding<T extends ICSVehicleLevelResultsFragment> implements Unbinder {
  public ICSVehicleLevelResultsFragment_ViewBinding(T target, View source) {

    // The three containers are bound as plain View, since updateResultViews only toggles their
    // visibility.
    target.validMeasurementContainer = Utils.findRequiredView(source, R.id.valid_measurement_container, "field 'validMeasurementContainer'");
    target.invalidMeasurementContainer = Utils.findRequiredView(source, R.id.invalid_measurement_container, "field 'invalidMeasurementContainer'");
    target.invalidAngleContainer = Utils.findRequiredView(source, R.id.invalid_angle_container, "field 'invalidAngleContainer'");

    // Typed lookups also fail when the view found is not of the requested class, here
    // ObvoTorBoldTextView.
    target.vehicleGroundAngleMessageAngle = Utils.findRequiredViewAsType(source, R.id.vehicle_ground_angle_message_angle, "field 'vehicleGroundAngleMessageAngle'", ObvoTorBoldTextView.class);
    target.vehicleSuccessImage = Utils.findRequiredViewAsType(source, R.id.vehicle_success_image, "field 'vehicleSuccessImage'", ImageView.class);
    target.vehicleFailedImage = Utils.findRequiredViewAsType(source, R.id.vehicle_failed_image, "field 'vehicleFailedImage'", ImageView.class);
    // The two retry buttons and the link become click targets in onCreateView, and onClick tells
    // them apart by identity.
    target.tryAgainMeasurementButton = Utils.findRequiredViewAsType(source, R.id.try_again_measurement_button, "field 'tryAgainMeasurementButton'", Button.class);
    target.tryAgainAngleButton = Utils.findRequiredViewAsType(source, R.id.try_again_angle_button, "field 'tryAgainAngleButton'", Button.class);
    target.moveLevelToGroundLink = Utils.findRequiredViewAsType(source, R.id.move_level_ground_link, "field 'moveLevelToGroundLink'", TextView.class);
    // These two labels show the angle text for a negative or positive mean and are both hidden
    // when the mean is below 1 in magnitude.
    target.vehicleDeclinedGroundAngle = Utils.findRequiredViewAsType(source, R.id.vehicle_decline_ground_angle, "field 'vehicleDeclinedGroundAngle'", TextView.class);
    target.vehicleInclinedGroundAngle = Utils.findRequiredViewAsType(source, R.id.vehicle_incline_ground_angle, "field 'vehicleInclinedGroundAngle'", TextView.class);

  }

    @Override
    public void unbind() {

    }
}
