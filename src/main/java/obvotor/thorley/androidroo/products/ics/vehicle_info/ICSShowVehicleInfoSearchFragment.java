/*
 * Shows a VIN field and a search button, and reports the entered value to the screen's view
 * contract once it passes validation. The contract is set by newInstance. If it is absent, it is
 * looked up on the first valid click and then kept. Views are bound in onCreateView, and the click
 * listener is attached in onViewCreated, which runs afterwards.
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
import obvotor.thorley.androidroo.views.generic.FormEditTextField;

public class ICSShowVehicleInfoSearchFragment extends Fragment implements View.OnClickListener {

  protected Button searchButton;
  protected View searchVinFieldContainer;
  private ICSShowVehicleInfoContract.View contractView;

  protected FormEditTextField vinField;

  /**
   * contractView is set here. When the system recreates the fragment through the no-arg constructor,
   * it is taken from the activity on first use.
   */
  public static ICSShowVehicleInfoSearchFragment newInstance(ICSShowVehicleInfoContract.View contractView) {
    ICSShowVehicleInfoSearchFragment fragment = new ICSShowVehicleInfoSearchFragment();
    fragment.contractView = contractView;
    return fragment;
  }

  @Override
  public void onClick(View v) {
    // Invalid input sends nothing; the lookup and the callback both wait for a value that
    // validates.
    if (vinField.validate()) {
      if (contractView == null) {
        contractView = ICSShowVehicleInfoContract.hostOf(this);
      }
      // If the lookup finds no view, the click is dropped and the next valid click looks again.
      if (contractView != null) {
        contractView.onVinEntered(vinField.getValue());
      }
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View searchVinLayout =  inflater.inflate(R.layout.ics_show_vehicle_info_search_fragment,
        container,
        false);
    ButterKnife.bind(this, searchVinLayout);
    // Must come after ButterKnife.bind, which assigns searchVinFieldContainer. The pattern accepts
    // 17 or more letters, digits or listed symbols, so a 17-character alphanumeric value matches,
    // while 16 characters or any space fails.
    vinField = new FormEditTextField(getActivity(), searchVinFieldContainer, false, "^[A-Za-z0-9!@#$%^&*]{17,}$");
    return searchVinLayout;

  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // searchButton is only assigned by the bind in onCreateView, so wiring it here relies on that
    // having run first.
    searchButton.setOnClickListener(this);
  }
}
