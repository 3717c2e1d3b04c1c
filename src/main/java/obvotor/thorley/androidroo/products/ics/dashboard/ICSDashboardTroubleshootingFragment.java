/*
 * Troubleshooting screen that hands its two actions back to the dashboard contract view: going
 * back dismisses the transition, and the still-not-working action opens pairing. ButterKnife wires
 * the clicks when the view is created.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.international.R;

public class ICSDashboardTroubleshootingFragment extends Fragment {
    private ICSDashboardContract.View contractView;

    /**
     * contractView is set only here, and both actions call it, so instances should come from this
     * method.
     */
    public static ICSDashboardTroubleshootingFragment newInstance(ICSDashboardContract.View contractView){
        ICSDashboardTroubleshootingFragment fragment = new ICSDashboardTroubleshootingFragment();
        fragment.contractView = contractView;
        return fragment;
    }

    public void goBack() {
        contractView.dismissTransition();
    }

    protected void stillNotWorking() {
        contractView.openPairing();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ics_dashboard_troubleshoot_fragment, container, false);
        // Must follow inflation, because binding looks up the click targets in the inflated
        // layout.
        ButterKnife.bind(this, view);
        return view;
    }
}
