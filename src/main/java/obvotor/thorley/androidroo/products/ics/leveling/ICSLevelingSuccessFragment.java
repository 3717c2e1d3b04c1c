/*
 * Fragment that inflates a fixed success layout without binding views, keeping state or calling
 * back. Its public no-argument constructor is marked @Inject so injection can build it.
 */
package obvotor.thorley.androidroo.products.ics.leveling;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import obvotor.thorley.androidroo.international.R;

import javax.inject.Inject;

public class ICSLevelingSuccessFragment extends Fragment {

  @Inject
  public ICSLevelingSuccessFragment() {
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.ics_leveling_success_fragment, container, false);
  }

}
