/*
 * A fragment whose only work is inflating one fixed layout. The @Inject constructor lets the
 * dependency graph create it.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_level;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import obvotor.thorley.androidroo.international.R;

import javax.inject.Inject;

/**
 * First screen of the vehicle level flow, shown while the intro voiceover plays.
 */
public class ICSVehicleLevelIntroFragment extends Fragment
{
    @Inject
    public ICSVehicleLevelIntroFragment()
    {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Passing false leaves attaching to the fragment manager; attaching here as well would
        // give the view a second parent.
        return inflater.inflate(R.layout.ics_vehicle_level_intro_fragment, container, false);
    }
}
