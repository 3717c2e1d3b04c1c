/*
 * Fragment shown when the dashboard reports the device as not found. It inflates its layout and
 * lets ButterKnife wire two buttons. Their clicks go to the dashboard view given at creation,
 * either to refresh the dashboard or to open troubleshooting.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.international.R;

public class ICSDashboardNotFoundFragment extends Fragment {

    /**
     * Target for both button handlers. It is set only through newInstance, not through fragment
     * arguments.
     */
    private ICSDashboardContract.View presenter;

    public static ICSDashboardNotFoundFragment newInstance(ICSDashboardContract.View view) {
        ICSDashboardNotFoundFragment instance = new ICSDashboardNotFoundFragment();
        instance.presenter = view;
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = inflater.inflate(R.layout.ics_dashboard_device_not_found_fragment, container, false);
        // Binding runs the generated _ViewBinding class, which attaches the click listeners that
        // call tryAgain and notWorking.
        ButterKnife.bind(this, result);
        return result;
    }

    /**
     * Protected rather than private so the generated binding class in this package can call it.
     */
    protected void tryAgain() {
        presenter.refreshDashboard();
    }

    protected void notWorking() {
        presenter.showTroubleshooting();
    }
}
