/*
 * Progress screen base: onCreate inflates the layout and binds progressText, then each onStart
 * sets it from getProgressTextResId.
 */
package obvotor.thorley.androidroo.products.ics.guided_install;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.international.R;

public class ICSGenericProgressActivity extends ICSGuidedInstallActivity {

    protected TextView progressText;

    public int getProgressTextResId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ics_generic_progress_activity);
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Subclasses must override the hook, because the default 0 is not a valid resource and
        // getText throws for it.
        progressText.setText(getText(getProgressTextResId()));
    }
}
