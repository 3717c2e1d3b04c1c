package obvotor.thorley.androidroo.products.ics.pairing;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.international.R;

/**
 * Asks the user to press the pair button on the base while the connection is made. The "not
 * working" button hands over to the troubleshooting view.
 */
public class ICSPressPairFragment extends Fragment {

    /**
     * Must be set before the button is tapped; onConnectingTo sets it.
     */
    public ICSPressPairFragment.Contract contract;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ics_press_pair_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    protected void notWorking() {
        contract.showNotWorkingView();
    }

    public interface Contract {
        void showNotWorkingView();
    }
}
