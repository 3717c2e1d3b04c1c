/*
 * Error screen that passes a title, an image and a body text resource to
 * ICSImageWithTextGuidedInstallActivity. It adds no behaviour of its own, and onCreate only calls
 * the superclass.
 */
package obvotor.thorley.androidroo.products.ics.leveling;

import android.os.Bundle;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSImageWithTextGuidedInstallActivity;

public class ICSLevelObstructionErrorActivity extends ICSImageWithTextGuidedInstallActivity {

  @Override protected int getTitleResId() {
    return R.string.ics_level_obstructed_title;
  }

  @Override public int getImageResId() {
    return R.drawable.leveling_00017;
  }

  @Override protected int getTextResId() {
    return R.string.ics_level_obstructed_text;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }
}
