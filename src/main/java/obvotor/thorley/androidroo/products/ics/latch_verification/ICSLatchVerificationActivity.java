/*
 * Screen that waits for a latch check result. A ByteValueMessage with value 32 swaps the progress
 * indicator for the verified view, then shows step 32 two seconds later. Any other value goes to
 * the superclass.
 */
package obvotor.thorley.androidroo.products.ics.latch_verification;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import butterknife.ButterKnife;

import app.protocol.ByteValueMessage;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSGuidedInstallActivity;

public class ICSLatchVerificationActivity extends ICSGuidedInstallActivity {
  protected View verifiedView;
  protected View progressIndicator;
  /**
   * Created in onCreate on the main thread, so posted runnables also run on that thread.
   */
  protected Handler handler;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ics_latch_verification_activity);
    ButterKnife.bind(this);
    handler = new Handler();
  }

  @Override protected boolean canAdvance() {
    return false;
  }

  @Override public void send(ByteValueMessage msg) {
    // Each message with value 32 posts its own delayed call to showStep(32).
    if (msg.getValue() == 32) {
      progressIndicator.setVisibility(View.GONE);
      verifiedView.setVisibility(View.VISIBLE);
      handler.postDelayed(new Runnable() {
        @Override public void run() {
          showStep(32);
        }
      }, 2000);
    } else {
      super.send(msg);
    }
  }
}
