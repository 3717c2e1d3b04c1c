/*
 * Leveling step that reacts to device messages and swaps between a progress fragment and a success
 * fragment. onCreate binds views and then injects the fields through DaggerICSLevelingComponent,
 * which onStart relies on. After the voiceover it shows step 6.
 */
package obvotor.thorley.androidroo.products.ics.leveling;

import android.os.Bundle;

import butterknife.ButterKnife;

import app.protocol.ByteValueMessage;
import app.protocol.ParamMessage;

import obvotor.thorley.androidroo.core.transitions.FmTransitions;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.InfantCarSeatModule;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSGuidedInstallActivity;

import javax.inject.Inject;

public class ICSLevelingActivity extends ICSGuidedInstallActivity {
  @Inject protected FmTransitions transitions;
  @Inject protected ICSLevelingProgressFragment progressFragment;
  @Inject protected ICSLevelingSuccessFragment successFragment;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ics_leveling_activity);
    ButterKnife.bind(this);
    // All three inputs are set here because build throws IllegalStateException if any one is
    // missing. getNetComponent must not return null, or setNetComponent throws.
    ICSLevelingComponent component = new DaggerICSLevelingComponent.Builder()
        .setInfantCarSeatModule(new InfantCarSeatModule(this))
        .setLevelingModule(new ICSLevelingModule(this))
        .setNetComponent(getNetComponent())
        .build();
    component.inject(this);
  }

  @Override public int getVoiceoverResId() {
    return R.raw.gi_034_app_calculate_target_incline;
  }

  @Override protected void onVoiceoverComplete() {
    showStep(6);
  }

  @Override public void send(ParamMessage msg) {
    // Only value 7 moves to step 7, and other values are dropped without reaching the superclass.
    if (msg.getValue() == 7) {
      showStep(7);
    }
  }

  @Override public void send(ByteValueMessage msg) {
    int value = msg.getValue();
    // Value 7 starts the progress animation and value 8 shows the success fragment, while any
    // other value goes to the superclass.
    if (value == 7) {
      progressFragment.startAnimation();
    } else if (value == 8) {
      transitions.showFragment(successFragment, true);
    } else {
      super.send(msg);
    }
    // Runs after every ByteValueMessage, including ones forwarded to the superclass.
    cancelPendingCallbacks();
  }

  @Override protected void onStart() {
    super.onStart();
    // The progress fragment is shown again on every start, using the transitions object injected
    // in onCreate.
    transitions.showFragment(progressFragment, false);
  }

  @Override protected boolean canAdvance() {
    return false;
  }
}
