/*
 * Shows firmware update progress as a filled circle, a percentage number and an estimated finish
 * time. Callers push values through setProgress and setEstimatedCompletionTime, and both touch the
 * views only once onViewCreated has set viewCreated, because the views are bound in onCreateView.
 * A progress value that arrives earlier is stored, but onViewCreated does not draw it.
 */
package obvotor.thorley.androidroo.products.ics.firmware_update;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.product.catalog.DateUtils;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.views.generic.FmCountdownTimerCircleView;

import java.util.Date;

import javax.inject.Inject;

public class FmFirmwareUpdateProgressFragment extends Fragment {

    private int progress;

    protected boolean viewCreated;

    protected FmCountdownTimerCircleView progressView;
    protected TextView progressText;
    protected TextView estimatedCompletionTimeText;

    @Inject public FmFirmwareUpdateProgressFragment() {}

    protected int getLayoutId() {
        return R.layout.ics_firmware_update_progress_fragment;
    }

    public void setProgress(int progress) {
        this.progress = progress;

        if(viewCreated) {
            // Maps a 0 to 100 percentage to degrees; for example, 25 gives 25 / 100 * 360 = 90.
            // The float division keeps 33 at 118.8 rather than truncating it.
            progressView.setNextAngleToDraw(this.progress / 100f * 360f);
            progressText.setText(Integer.toString(this.progress));
        }

    }

    public void setEstimatedCompletionTime(Date dueDate) {
        if(viewCreated) {
            // Formats as a 12-hour time with an am/pm marker, lowercased.
            String formattedDueDate = DateUtils.formatTimestamp(dueDate.getTime(), "h:mm a").toLowerCase();
            estimatedCompletionTimeText.setText(formattedDueDate);
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        viewCreated = true;
    }

}
