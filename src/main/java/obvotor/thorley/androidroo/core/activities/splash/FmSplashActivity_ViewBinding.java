/*
 * Connects FmSplashActivity's three view fields to views in the splash layout and detaches them
 * again. The constructor looks each up by id with findRequiredView, which throws if the id is
 * absent. unbind nulls the fields and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package obvotor.thorley.androidroo.core.activities.splash;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class FmSplashActivity_ViewBinding<T extends FmSplashActivity> implements Unbinder {
  protected T target;

  public FmSplashActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.obvoTorImageView = Utils.findRequiredViewAsType(source, R.id.obvotor_logo_image_view, "field 'obvoTorImageView'", ImageView.class);
    target.believeInBetterImageView = Utils.findRequiredView(source, R.id.obvotor_believe_in_better_image_view, "field 'believeInBetterImageView'");
    target.signInOrUpSection = Utils.findRequiredView(source, R.id.sign_up_section, "field 'signInOrUpSection'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.obvoTorImageView = null;
    target.believeInBetterImageView = null;
    target.signInOrUpSection = null;

    this.target = null;
  }
}
