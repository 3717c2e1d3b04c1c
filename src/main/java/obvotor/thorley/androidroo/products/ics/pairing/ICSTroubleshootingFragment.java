/*
 * Troubleshooting fragment whose two actions go straight to its contract: goBack calls
 * dismissTransition and stillNotWorking calls openPairing. ButterKnife.bind in onCreateView
 * attaches the button listeners that trigger them.
 */
package obvotor.thorley.androidroo.products.ics.pairing;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.international.R;

public class ICSTroubleshootingFragment extends Fragment {

    /**
     * Public so the host can set it before showing the fragment; both actions throw a
     * NullPointerException if it is left null.
     */
    public ICSTroubleshootingFragment.Contract contract;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ics_troubleshoot_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public void goBack() {
        contract.dismissTransition();
    }

    protected void stillNotWorking() {
        contract.openPairing();
    }

    public interface Contract {
        void openPairing();

        void dismissTransition();
    }


}
