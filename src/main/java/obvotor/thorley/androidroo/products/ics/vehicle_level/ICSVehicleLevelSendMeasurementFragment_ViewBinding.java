/*
 * Fills the send-measurement fragment's image and text fields when ButterKnife.bind constructs it.
 * Each lookup throws, naming the field, if its id is missing or the view has another type.
 * unbind() leaves the fields set.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_level;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class ICSVehicleLevelSendMeasurementFragment_ViewBinding <T extends ICSVehicleLevelSendMeasurementFragment> implements Unbinder {
  public ICSVehicleLevelSendMeasurementFragment_ViewBinding(T target, View source) {

    target.sendMeasurementImage = Utils.findRequiredViewAsType(source, R.id.send_measurement_image, "field 'sendMeasurementImage'", ImageView.class);
    target.sendMeasurementText = Utils.findRequiredViewAsType(source, R.id.send_measurement_text, "field 'sendMeasurementText'", TextView.class);


  }

    @Override
    public void unbind() {

    }
}
