/*
 * Shows the begin-reinstall layout over the guided-install base; it binds no views and adds no
 * behaviour.
 */
package obvotor.thorley.androidroo.products.ics.guided_install;

import android.os.Bundle;

import obvotor.thorley.androidroo.international.R;

public class ICSBeginReInstall extends ICSGuidedInstallActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ics_begin_re_install);
    }
}
