/*
 * Holds the activity and the contract view, and supplies the fragment manager and the camera
 * fragment to Dagger factories.
 */
package obvotor.thorley.androidroo.products.ics.vin_scanning;

import android.app.Activity;
import android.app.FragmentManager;

public class ICSVinScannerModule {

    private Activity activity;
    private ICSVinScannerContract.View view;

    public ICSVinScannerModule(Activity activity, ICSVinScannerContract.View view) {
        this.activity = activity;
        this.view = view;
    }

    FragmentManager provideFragmentManager() {
        return activity.getFragmentManager();
    }

    ICSVinScanCameraFragment createCameraFragment() {
        ICSVinScanCameraFragment icsVinScanCameraFragment = new ICSVinScanCameraFragment();
        // Links the fragment's scan callback to the view passed at construction. In
        // ICSVinScannerActivity, that view is the activity itself.
        icsVinScanCameraFragment.contractView = view;
        return icsVinScanCameraFragment;
    }
}
