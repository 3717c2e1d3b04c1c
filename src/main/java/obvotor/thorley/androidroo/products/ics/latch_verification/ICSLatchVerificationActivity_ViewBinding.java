/*
 * Sets the activity's verifiedView and progressIndicator fields from their resource ids in the
 * given root view. The ButterKnife helper fails when either view is missing, and unbind leaves
 * both fields set.
 */
package obvotor.thorley.androidroo.products.ics.latch_verification;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class ICSLatchVerificationActivity_ViewBinding<T extends ICSLatchVerificationActivity> implements Unbinder {
  public ICSLatchVerificationActivity_ViewBinding(T target, View source) {
    target.verifiedView = Utils.findRequiredView(source, R.id.verified_view, "field 'verifiedView'");
    target.progressIndicator = Utils.findRequiredView(source, R.id.progress_indicator, "field 'progressIndicator'");
  }

  @Override
  public void unbind() {
  }
}
