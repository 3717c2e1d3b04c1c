/*
 * Registration screen for the infant car seat, which presets the product name and replaces two
 * field hints inherited from the shared registration activity.
 */
package obvotor.thorley.androidroo.products.ics.registration;

import android.os.Bundle;

import obvotor.thorley.androidroo.core.activities.ObvoTorProductRegistrationActivity;

public class ICSProductRegistrationActivity extends ObvoTorProductRegistrationActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The extra is put on the intent before super.onCreate runs, so it is already present for
        // anything the superclass reads during creation.
        getIntent().putExtra("productName", "car seat");
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onStart() {
        super.onStart();


        dateCodeLabel.setHint(obvotor.thorley.androidroo.international.R.string.four_moms_product_reg_base_date_code_hint);
        serialNumberLabel.setHint(obvotor.thorley.androidroo.international.R.string.four_moms_product_reg_page1_base_serial_num_hint);
    }
}
