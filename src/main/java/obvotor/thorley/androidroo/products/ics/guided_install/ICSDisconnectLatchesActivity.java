package obvotor.thorley.androidroo.products.ics.guided_install;

import android.os.Bundle;

import obvotor.thorley.androidroo.international.R;

/**
 * Latch disconnect screen with its own image, title and text ids.
 */
public class ICSDisconnectLatchesActivity extends ICSImageWithTextGuidedInstallActivity {

    @Override
    protected int getTextResId() {
        return R.string.ics_disconnect_latches_text;
    }

    @Override
    public int getImageResId() {
        return R.drawable.ics_battery_full_image;
    }

    @Override
    protected int getTitleResId() {
        return R.string.ics_disconnect_latches_title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
