/*
 * Shows firmware update progress through three parts: a progress bar set by setProgress, a product
 * icon picked by the sleep flag, and a row of six dots driven by a SequenceFader. The flag travels
 * only in the arguments; onCreate reads it before onCreateView picks the icon. The fader is built
 * in onViewCreated, started in onResume and stopped in onPause.
 */
package obvotor.thorley.androidroo.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import app.product.catalog.ProductMarker;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.views.SequenceFader;

public class FirmwareUpdateProgressFragment extends Fragment implements ProductMarker {

    protected ProgressBar progressBar;

    protected View progressDotsContainer;

    protected ImageView firmwareUpdateIcon;

    private boolean sleepMamaRoo;
    private SequenceFader progressDots;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        progressDots = new SequenceFader(progressDotsContainer,
                R.id.firmware_progress_dot_1, R.id.firmware_progress_dot_2,
                R.id.firmware_progress_dot_3, R.id.firmware_progress_dot_4,
                R.id.firmware_progress_dot_5, R.id.firmware_progress_dot_6);
    }

    /**
     * Only the arguments carry the flag, and onCreate calls getArguments without a null check, so
     * instances should be created here.
     */
    public static FirmwareUpdateProgressFragment newInstance(boolean sleepMamaRoo) {
        Bundle args = new Bundle();
        FirmwareUpdateProgressFragment fragment = new FirmwareUpdateProgressFragment();
        args.putBoolean("ARG_IS_SLEEP_MAMAROO", sleepMamaRoo);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Works only while a view is bound; before onCreateView the progressBar field is still null.
     */
    public void setProgress(int progress) {
        this.progressBar.setProgress(progress);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing key defaults to false, which selects the regular product icon.
        sleepMamaRoo = getArguments().getBoolean("ARG_IS_SLEEP_MAMAROO", false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.firmware_update_progress_fragment, container, false);
        ButterKnife.bind(this, view);
        firmwareUpdateIcon.setImageResource(sleepMamaRoo ? R.drawable.sleep_mamaroo_firmware_update_icon :
                R.drawable.mamaroo_firmware_update_icon);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        progressDots.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // progressDots exists by now, because onViewCreated runs before onResume.
        progressDots.start();
    }
}
