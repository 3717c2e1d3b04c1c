/*
 * Last screen of the guided install, with a voiceover and a navigation bar whose listener is this
 * activity. The bar is set up in onStart, after onCreate has bound it. Incoming DeviceSettings
 * messages can end the screen as well as a Next tap does. Back, Continue and onIdle do nothing.
 */
package obvotor.thorley.androidroo.products.ics.install_complete;

import android.os.Bundle;

import butterknife.ButterKnife;

import app.protocol.DeviceSettings;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.guided_install.FmLowerNavigationControlListener;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSGuidedInstallActivity;
import obvotor.thorley.androidroo.products.ics.vehicle_level.FmLowerNavigationBar;

public class ICSInstallationCompleteActivity extends ICSGuidedInstallActivity implements FmLowerNavigationControlListener {
  protected FmLowerNavigationBar navigation;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ics_installation_complete_activity);
    ButterKnife.bind(this);
  }

  @Override protected void onStart() {
    super.onStart();
    // These states are applied on every start, and onNextClicked changes them to (false, true,
    // false).
    navigation.setButtonStates(true, true, false);
    navigation.setGuidedInstallControlListener(this);
  }

  @Override public int getVoiceoverResId() {
    return R.raw.gi_037_app_installation_complete;
  }

  @Override public void send(DeviceSettings msg) {
    // Both conditions must hold, and the session flags must equal 3 exactly. For example, flags 3
    // with isRunning true finishes the screen, while flags 3 with isRunning false does not.
    boolean running = msg.getSessionFlags() == 3 && msg.isRunning();
    if (running) {
      onNextClicked();
    }
    // The message is still forwarded to the superclass when onNextClicked has already called
    // finish.
    super.send(msg);
  }

  /**
   * Runs both from a tap and from send, and updates the button states before finishing.
   */
  @Override public void onNextClicked() {
    navigation.setButtonStates(false, true, false);
    finish();
  }

  public void onIdle() {
    //DO NOTHING
  }

  @Override public void onBackClicked() {
    //DO NOTHING
  }

  @Override public void onContinueClicked() {
  }
}
