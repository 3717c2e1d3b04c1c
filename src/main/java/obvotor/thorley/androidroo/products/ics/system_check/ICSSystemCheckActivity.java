/*
 * Drives the system check step of the guided install as three states: intro, in progress and
 * complete. onCreate injects the fragments and transitions, and onStart sets up the navigation bar
 * and shows the intro fragment. send() swaps in the progress fragment for a message value of 15
 * and the success fragment for 33, and passes every other value to the parent.
 * onSystemCheckComplete marks the flow complete and plays a voiceover, and once that voiceover
 * ends the activity shows step 33.
 */
package obvotor.thorley.androidroo.products.ics.system_check;

import android.app.Fragment;
import android.os.Bundle;

import butterknife.ButterKnife;

import app.protocol.ByteValueMessage;

import obvotor.thorley.androidroo.core.transitions.FmTransitions;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.InfantCarSeatModule;
import obvotor.thorley.androidroo.products.ics.guided_install.FmLowerNavigationControlListener;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSGuidedInstallActivity;
import obvotor.thorley.androidroo.products.ics.vehicle_level.FmLowerNavigationBar;

import javax.inject.Inject;

public class ICSSystemCheckActivity extends ICSGuidedInstallActivity implements FmLowerNavigationControlListener,
      ICSSystemCheckContract.View
{
   @Inject protected ICSSystemCheckIntroFragment introFragment;
   @Inject protected ICSSystemCheckProgressFragment progressFragment;
   @Inject protected ICSSystemCheckSuccessFragment successFragment;
   @Inject protected FmTransitions transitions;

   protected enum STATES
   {
      PRESS_BUTTON_INTRO, IN_PROGRESS, COMPLETE
   }

   /**
    * Only send() with value 15 and onSystemCheckComplete() change this state.
    */
   protected STATES state = STATES.PRESS_BUTTON_INTRO;

   protected FmLowerNavigationBar guidedInstallNavigation;

   @Override public void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.ics_system_check_activity);
      ButterKnife.bind(this);
      // Injection runs after ButterKnife.bind and before onStart, which needs transitions and
      // introFragment to already be set.
      new DaggerICSSystemCheckComponenet.Builder()
            .netComponent(getNetComponent())
            .infantCarSeatModule(new InfantCarSeatModule(this))
            .systemCheckModule(new ICSSystemCheckModule(this, this))
            .build().inject(this);
   }

   @Override public void onSystemCheckComplete()
   {
      state = STATES.COMPLETE;
      playVoiceover();
   }

   @Override public int getVoiceoverResId()
   {
      // Only COMPLETE selects the completion clip; the intro and in-progress states both fall
      // through to the default clip.
      switch (state)
      {
         case COMPLETE:
            return R.raw.gi_005_app_great_news;
      }
      return R.raw.gi_004_app_before_installing_c;
   }

   @Override protected void onVoiceoverComplete()
   {
      // A voiceover ending in the intro or in-progress state does nothing here; only COMPLETE
      // moves on to another step.
      switch (state)
      {
         case COMPLETE:
            showStep(33);
            break;
      }
   }

   @Override public void onBackClicked() {}

   @Override public void onNextClicked() {}

   @Override public void send(ByteValueMessage message)
   {
      Fragment fragment;
      // Value 15 sets IN_PROGRESS; value 33 sets the navigation buttons to false, true, false and
      // keeps the state; any other value is handed to the parent and returns before a transition.
      if (message.getValue() == 15)
      {
         state = STATES.IN_PROGRESS;
         fragment = progressFragment;
      }
      else if (message.getValue() == 33)
      {
         guidedInstallNavigation.setButtonStates(false, true, false);
         fragment = successFragment;
      }
      else
      {
         super.send(message);
         return;
      }
      transitions.showFragment(fragment, true);
   }

   @Override protected boolean canAdvance()
   {
      return false;
   }

   @Override protected void onStart()
   {
      super.onStart();
      guidedInstallNavigation.setGuidedInstallControlListener(this);
      guidedInstallNavigation.setButtonStates(false, false, false);
      transitions.showFragment(introFragment, false);
   }

   @Override public void onContinueClicked()
   {
      playVoiceover();
   }
}
