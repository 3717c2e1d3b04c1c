package obvotor.thorley.androidroo.products.ics.vehicle_info;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

/**
 * All three views are required. A missing id, or a retry view that is not a Button, throws during
 * binding.
 */
public class ICSShowVehicleInfoErrorFragment_ViewBinding<T extends ICSShowVehicleInfoErrorFragment> implements Unbinder {
  public ICSShowVehicleInfoErrorFragment_ViewBinding(T target, View source) {
    target.retryButton = Utils.findRequiredViewAsType(source, R.id.retry_button, "field 'retryButton'", Button.class);
    target.noInternetConnectivityContainer = Utils.findRequiredView(source, R.id.no_internet_connection, "field 'noInternetConnectivityContainer'");
    target.unableToIdentifyContainer = Utils.findRequiredView(source, R.id.unable_to_identify, "field 'unableToIdentifyContainer'");
  }

  @Override
  public void unbind() {
  }
}
