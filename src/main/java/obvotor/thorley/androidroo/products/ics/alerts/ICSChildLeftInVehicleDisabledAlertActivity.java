/*
 * Activity that only sets the child-left-in-vehicle-disabled layout when created and inherits all
 * other behaviour from MamaRooPuppetMasterActivity.
 */
package obvotor.thorley.androidroo.products.ics.alerts;

import android.os.Bundle;

import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity;
import obvotor.thorley.androidroo.international.R;

public class ICSChildLeftInVehicleDisabledAlertActivity extends MamaRooPuppetMasterActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ics_child_left_in_vehicle_disabled_activity);
    }
}
