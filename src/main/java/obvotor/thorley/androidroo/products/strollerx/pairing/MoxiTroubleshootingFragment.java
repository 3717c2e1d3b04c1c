/*
 * Shows the troubleshooting screen. Its two buttons are wired by the generated binder to goBack
 * and stillNotWorking, which forward to a TroubleshootListener that newInstance stores on the
 * fragment.
 */
package obvotor.thorley.androidroo.products.strollerx.pairing;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.international.R;

public class MoxiTroubleshootingFragment extends Fragment {

    /**
     * Only newInstance sets this field, so a fragment built any other way would throw on its first
     * button tap.
     */
    private TroubleshootListener listener;

    public static MoxiTroubleshootingFragment newInstance(TroubleshootListener listener) {
        MoxiTroubleshootingFragment fragment=new MoxiTroubleshootingFragment();
        fragment.listener = listener;
        return fragment;
    }

    /**
     * Called from the back_button click listener that MoxiTroubleshootingFragment_ViewBinding
     * installs.
     */
    public void goBack() {
        listener.onBack();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v= inflater.inflate(R.layout.moxi_troubleshoot_fragment, container, false);
        // This bind call installs the two click listeners; without it neither button does
        // anything.
        ButterKnife.bind(this, v);
        return v;
    }

    /**
     * Protected, not private, because the generated binder in the same package calls it directly.
     */
    protected void stillNotWorking() {
        listener.onStillNotWorking();
    }

    public interface TroubleshootListener {
        void onBack();
        void onStillNotWorking();
    }
}
