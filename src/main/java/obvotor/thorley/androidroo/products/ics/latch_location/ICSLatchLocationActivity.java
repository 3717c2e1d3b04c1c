/*
 * Video step that supplies ICSDisplayVideoActivity with its video, title and voiceover resources.
 * canAdvance returns false. A Next tap disables all three navigation buttons on the inherited bar
 * and moves straight to step 28.
 */
package obvotor.thorley.androidroo.products.ics.latch_location;

import android.os.Bundle;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSDisplayVideoActivity;

public class ICSLatchLocationActivity extends ICSDisplayVideoActivity {

  @Override protected boolean canAdvance() {
    return false;
  }

  @Override protected int getVideoResId() {
    return R.raw.latch_location_video;
  }

  @Override protected int getTitleResId() {
    return R.string.locate_latches_title;
  }

  @Override public void onNextClicked() {
    // All three buttons are turned off before the step changes.
    navigation.setButtonStates(false, false, false);
    showStep(28);
  }

  @Override public int getVoiceoverResId() {
    return R.raw.gi_046_app_buried_in_seat_crease;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }
}
