/*
 * Shows its layout and, on each start, forwards to FmConnectActivity with startPairingFlow set and
 * the productName extra passed along, then finishes itself.
 */
package obvotor.thorley.androidroo.core.activities;

import android.content.Intent;
import android.os.Bundle;

import obvotor.thorley.androidroo.international.R;

public class ObvoTorPerformRegistrationOrSkipActivity extends MamaRooPuppetMasterActivity {
  protected String productName;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.four_moms_perform_registration_or_skip);
  }

  @Override
  protected void onStart() {
    super.onStart();

    Intent intent = getIntent();
    productName = intent.getStringExtra("productName");
    // Because finish follows startActivity, this screen leaves the back stack, and going back from
    // the pairing flow skips it.
    launchPairingFlow();
  }

  protected void launchPairingFlow() {
    Intent intent = new Intent(this, FmConnectActivity.class);
    intent.putExtra("startPairingFlow", true);
    intent.putExtra("productName", productName);
    startActivity(intent);
    finish();
  }
}
