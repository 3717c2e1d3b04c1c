/*
 * Runs the remote control screen with no real device. The activity returns itself as the
 * StateListener, so every control change lands in one of its setters, which edit the shared
 * currentStatus DeviceState and pass it to onWrite with false. onCreate builds the first state
 * (powered, motion and sound stopped) after super.onCreate, sets reconnectPending and then calls
 * onServicesReady itself. createController, onDeviceSelected and onError do nothing, and isReady
 * always reports false.
 */
package obvotor.thorley.androidroo.products.mamaroo.activities;

import android.os.Bundle;

import app.account.ProductRegistration;
import app.product.catalog.DeviceRepository;
import app.callbacks.events.StateListener;
import app.protocol.DeviceState;

import obvotor.thorley.androidroo.views.controls.FadeVisibilityHandler;
import obvotor.thorley.androidroo.views.controls.LayoutVisibilityController;
import obvotor.thorley.androidroo.views.controls.TransitionToggle;

public class MamaRooRemoteControlSimulationActivity extends MamaRooRemoteControlActivity implements StateListener {

  private final String tag2 = MamaRooRemoteControlSimulationActivity.class.getSimpleName();

  /**
   * Snapshot of motion, motion-playing and sound taken at power-off and read back at power-on; it
   * is null until the first power-off.
   */
  protected DeviceState savedSettings;

  @Override
  public void initViews() {
    connectionShade = new LayoutVisibilityController(connectionShadeLayout);
    powerShade = new FadeVisibilityHandler(powerShadeLayout);
    powerButtonController = new TransitionToggle("4.0", this, powerButtonImage);
    connectionShade.onResume();
  }

  @Override
  public StateListener getDeviceController() {
    return this;
  }

  @Override
  public void createController() {
  }

  @Override
  public void setStatus(int index, boolean active) {
    // Motion index and playing flag change together, so one onWrite carries both.
    currentStatus.setMotion(index);
    currentStatus.setMotionPlaying(active);
    onWrite(currentStatus, false);
  }

  @Override
  public void onDeviceSelected(ProductRegistration productRegistration) {
  }

  @Override
  public void setEnabled(boolean enabled) {
    currentStatus.setSoundPlaying(enabled);
    onWrite(currentStatus, false);
  }

  @Override
  public void setEnabledFor(boolean enabled, String version) {
    currentStatus.setPower(enabled);
    onWrite(currentStatus, false);
    // A null version or one starting with '4' skips the save and restore. Example: version '3.1'
    // switched off saves motion 2, playing true, sound 1; switched on, it restores those, sets
    // speed to 1 and stops sound.
    if (version != null && !version.startsWith("4")) {
      if (!enabled) {
        savedSettings = new DeviceState();
        savedSettings.setMotion(currentStatus.getMotion());
        savedSettings.setMotionPlaying(currentStatus.isMotionPlaying());
        savedSettings.setSound(currentStatus.getSound());
      } else {
        // The restore runs after onWrite, so the restored values reach onWrite only with the next
        // setter call.
        currentStatus.setMotion(savedSettings.getMotion());
        currentStatus.setMotionPlaying(savedSettings.isMotionPlaying());
        currentStatus.setSpeed(1);
        currentStatus.setSound(savedSettings.getSound());
        currentStatus.setSoundPlaying(false);
      }
    }
  }

  @Override
  public void setMode(int index, boolean enabled) {
    currentStatus.setSound(index);
    currentStatus.setSoundPlaying(enabled);
    onWrite(currentStatus, false);
  }

  @Override
  public void setActive(boolean active) {
    currentStatus.setMotionPlaying(active);
    onWrite(currentStatus, false);
  }

  @Override
  public void setLevel(int level) {
    currentStatus.setVolume(level);
    onWrite(currentStatus, false);
  }

  @Override
  public void setIndex(int position) {
    currentStatus.setSpeed(position);
    onWrite(currentStatus, false);
  }

  @Override
  public boolean isReady() {
    return false;
  }

  @Override
  public void onError() {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    new ProductRegistration("mamaRoo", null, "Address1", "UUID", "spiderRoo");
    super.onCreate(savedInstanceState);
    currentStatus = new DeviceState();
    currentStatus.setPower(true);
    currentStatus.setMotionPlaying(false);
    currentStatus.setSoundPlaying(false);
    // reconnectPending is already true when onServicesReady is called directly here.
    reconnectPending = true;
    onServicesReady();
  }

  @Override
  public DeviceRepository getAppCore() {
    return DeviceRepository.getInstance();
  }

}
