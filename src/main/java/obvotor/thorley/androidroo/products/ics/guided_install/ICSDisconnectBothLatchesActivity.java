package obvotor.thorley.androidroo.products.ics.guided_install;

import android.os.Bundle;

import obvotor.thorley.androidroo.international.R;

/**
 * The superclass image id is discarded, so this screen always reports 0.
 */
public class ICSDisconnectBothLatchesActivity extends ICSImageWithTextGuidedInstallActivity {

    @Override
    public int getImageResId() {
        super.getImageResId();
        return 0;
    }

    @Override
    protected int getTextResId() {
        return R.string.ics_disconnect_both_latches_text;
    }

    @Override
    protected int getTitleResId() {
        return R.string.ics_disconnect_both_latches_title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
