package obvotor.thorley.androidroo.core.activities;

import android.content.Intent;
import android.os.Bundle;

import app.account.DeviceInfo;
import app.account.ProductRegistration;

import obvotor.thorley.androidroo.http.apis.ObvoTorInsiderService;
import obvotor.thorley.androidroo.http.interceptors.ObvoTorErrorHandler;
import obvotor.thorley.androidroo.international.R;

/**
 * Adds the user's retrieved product registrations to the app and then
 * returns to the home screen.
 */
public class ObvoTorRetrieveRegistrationsActivity
    extends MamaRooPuppetMasterActivity {

  protected ObvoTorInsiderService insiderService;

  /**
   * registrations must not be null, because its length is read before the loop.
   */
  protected void addRegistrations(DeviceInfo[] registrations) {
    // Nothing to add when the server sends none; saveIfNew skips the ones already stored.
    if (registrations.length == 0) return;

    for (DeviceInfo rawDevice : registrations) {
      // The device is normalised first so family id 24 maps to the mamaRoo name below.
      DeviceInfo registration = normalizeProductCode(rawDevice);
      String name = null;

      switch (registration.getProductFamilyId()) {
        case "1":  // Origami FamId
          name = getString(R.string.origami_product_name);
          break;

        case "3":  // MamaRoo FamId
          name = getString(R.string.mama_roo_product_name);
          break;

        case "2":  // BreezeFamId
          name = getString(R.string.breeze_product_name);
          break;

        case "13":  // Spout Cover FamId
          name = getString(R.string.spout_cover_product_name);
          break;

        case "5":  // Infant Tub FamId
          name = getString(R.string.infant_tub_product_name);
          break;

        case "15":  // RockaRoo FamId
          name = getString(R.string.rockaroo_product_name);
          break;

        case "26":  // High Chair FamId
          // The landing page matches names with exact strings such as "high chair" and strips
          // "cleanwater " from menu titles.
          name = "high chair";
          break;

        case "38": // MamaRoo Sleep FamId
          name = getString(R.string.sleep_mamaroo_product_name);
          break;

        case "39": // Cleanwater Tub FamId
          name = "cleanwater tub";
          break;

        case "40": // Mobile FamId
          name = "mobile";
          break;
      }

      if (name == null) continue;

      DeviceInfo device = new DeviceInfo(null, registration.getQrCode(),
          registration.getDateCode(), registration.getSerialNumber(),
          "Android App", registration.getProductFamilyId());
      device.setUpdatedDate(registration.getRegisteredAt());
      ProductRegistration productRegistration = new ProductRegistration(name, device, null, null, null);
      getAppCore().saveIfNew(productRegistration);
    }
  }

  /**
   * The task is cleared so home is the only screen left. The result is set before finish so the
   * caller can receive it.
   */
  protected void returnToHome() {
    Intent homeIntent = new Intent(this, ObvoTorHomeActivity.class);
    homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(homeIntent);
    setResult(RESULT_OK);
    finish();
    // This is called after finish so the fade replaces the default exit animation.
    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
  }

  /**
   * Changes the given object in place and returns that same instance.
   */
  protected DeviceInfo normalizeProductCode(DeviceInfo registration) {
    // Family id 24 is handled as the mamaRoo family id 3
    if ("24".equals(registration.getProductFamilyId())) {
      registration.setProductFamily("3");
    }
    return registration;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    getActionBar().hide();
    super.onCreate(savedInstanceState);

    setContentView(R.layout.retrieve_product_registration_activity);

    insiderService = createInsiderService(new ObvoTorErrorHandler.Builder(this)
        .suppressSignIn()
        .build());
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Every resume sends the user home: the callback adds the retrieved registrations first, and
    // returns home on failure too.
    insiderService.retrieveProductRegistrations(new RegistrationsCallback(this));
  }

}
