package obvotor.thorley.androidroo.products.ics.guided_install;

import android.os.Bundle;

import obvotor.thorley.androidroo.international.R;

public class ICSDifferentSeatActivity extends ICSGuidedInstallActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ics_install_different_seat);
    }
}
