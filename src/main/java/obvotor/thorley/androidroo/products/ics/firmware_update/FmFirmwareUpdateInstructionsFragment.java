/*
 * Shows firmware update instructions with a start button that forwards clicks to the presenter's
 * showComplete, and a second button revealed only on request. A request to reveal that button may
 * arrive before or after the view exists. It is therefore stored in a flag and applied at once, or
 * later in onViewCreated, after onCreateView has bound both buttons.
 */
package obvotor.thorley.androidroo.products.ics.firmware_update;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.international.R;

public class FmFirmwareUpdateInstructionsFragment extends Fragment implements View.OnClickListener{

    /**
     * Remembers a request made before the view existed; nothing resets it to false.
     */
    private boolean remindMeLaterRequested;
    protected boolean viewCreated;

    protected Button startButton;
    protected Button remindMeLaterButton;

    public FmFirmwareUpdateContract.View presenter;

    protected int getLayoutId() {
        return R.layout.ics_firmware_update_instructions_fragment;
    }

    /**
     * Only makes the button visible and never hides it, so its starting visibility comes from the
     * layout.
     */
    protected void updateRemindMeLaterButton() {
        if (this.remindMeLaterRequested) {
            remindMeLaterButton.setVisibility(View.VISIBLE);
        }
    }

    public void showRemindMeLaterButton() {
        this.remindMeLaterRequested = true;

        // the button only exists once the view has been created
        if(viewCreated) {
            updateRemindMeLaterButton();
        }

    }

    @Override
    public void onClick(View view) {
        this.presenter.showComplete();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind( this, root);
        return root;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        viewCreated = true;
        // This relies on onCreateView having bound startButton; before that it would be null.
        startButton.setOnClickListener(this);
        updateRemindMeLaterButton();
    }
}
