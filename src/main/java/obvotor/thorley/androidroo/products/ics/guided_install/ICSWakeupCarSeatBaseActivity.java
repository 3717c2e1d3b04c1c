/*
 * Shows a layout with a bouncing arrow and a lower navigation bar, and its Next action opens
 * FmConnectActivity. ButterKnife fills the two view fields in onCreate, so they are set before
 * onResume uses them. Each resume re-applies the button states, registers this activity as the
 * bar's listener and starts the arrow animation. Back and Continue do nothing here.
 */
package obvotor.thorley.androidroo.products.ics.guided_install;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.core.activities.FmConnectActivity;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.vehicle_level.FmLowerNavigationBar;

public class ICSWakeupCarSeatBaseActivity extends ICSGuidedInstallActivity implements FmLowerNavigationControlListener {
  /**
   * Filled by ICSWakeupCarSeatBaseActivity_ViewBinding from R.id.navigation_bar during
   * ButterKnife.bind.
   */
  protected FmLowerNavigationBar navigationBar;
  protected View bouncingArrow;

  @Override public void onBackClicked() {
  }

  @Override public void onNextClicked() {
    Intent intent = new Intent(this, FmConnectActivity.class);
    // FmConnectActivity receives these two extras, a true pairing flag and a product name, to
    // start pairing.
    intent.putExtra("startPairingFlow", true);
    intent.putExtra("productName", "car seat");
    startActivity(intent);
    finish();
    // Called after startActivity and finish so that the fade-in and fade-out animations replace
    // the default transition.
    this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ics_wakeup_carseat_base_activity);
    ButterKnife.bind(this);
  }

  @Override protected void onResume() {
    super.onResume();
    navigationBar.setButtonStates(true, false, false);
    navigationBar.setGuidedInstallControlListener(this);
    // A new animator is inflated on every resume, and it always targets the bound arrow view.
    Animator animator = AnimatorInflater.loadAnimator(this, R.animator.bounce_horizontal_animation);
    animator.setTarget(bouncingArrow);
    animator.start();
  }

  @Override public void onContinueClicked() {
  }
}
