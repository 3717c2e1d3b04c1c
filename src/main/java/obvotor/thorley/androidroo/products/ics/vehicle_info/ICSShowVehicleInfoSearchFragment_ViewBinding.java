/*
 * Fills the search fragment's button and field container from the inflated layout by resource id
 * when ButterKnife.bind runs in the fragment's onCreateView.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_info;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class ICSShowVehicleInfoSearchFragment_ViewBinding<T extends ICSShowVehicleInfoSearchFragment> implements Unbinder {
  public ICSShowVehicleInfoSearchFragment_ViewBinding(T target, View source) {
    // findRequiredViewAsType throws if the id is missing or the view is not a Button, so a layout
    // mismatch fails at bind time instead of leaving a null field.
    target.searchButton = Utils.findRequiredViewAsType(source, R.id.search_vin_button, "field 'searchButton'", Button.class);
    target.searchVinFieldContainer = Utils.findRequiredView(source, R.id.search_vin_field_container, "field 'searchVinFieldContainer'");
  }

  @Override
  public void unbind() {
  }
}
