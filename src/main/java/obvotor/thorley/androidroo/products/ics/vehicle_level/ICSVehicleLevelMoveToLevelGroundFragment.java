/*
 * Static fragment that only inflates the move-to-level-ground layout; it holds no state and
 * registers no listeners.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_level;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import obvotor.thorley.androidroo.international.R;

import javax.inject.Inject;

public class ICSVehicleLevelMoveToLevelGroundFragment extends Fragment
{

    @Inject
    public ICSVehicleLevelMoveToLevelGroundFragment(){

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate( R.layout.ics_vehicle_level_move_to_level_fragment, container, false );

        return rootView;
    }
}
