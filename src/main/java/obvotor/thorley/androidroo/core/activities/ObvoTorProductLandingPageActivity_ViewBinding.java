/*
 * Binds the product landing page's views: the constructor looks up each view by id in source and
 * assigns it straight into the matching field of target, and unbind sets all those fields back to
 * null. Because the fields are written directly from this class, they must stay non-private and in
 * the same package.
 */
package obvotor.thorley.androidroo.core.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.views.generic.ObvoTorTextView;

public class ObvoTorProductLandingPageActivity_ViewBinding<T extends ObvoTorProductLandingPageActivity> implements Unbinder {
  protected T target;

  /**
   * The target's content view must already be set, since source is searched for every id.
   */
  public ObvoTorProductLandingPageActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view is of another
    // type; the quoted field name goes into that message.
    target.hamburgerButton = Utils.findRequiredViewAsType(source, R.id.hamburger, "field 'hamburgerButton'", ImageView.class);
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.action_button, "field 'actionButton'", Button.class);
    target.shopButton = Utils.findRequiredViewAsType(source, R.id.shop_button, "field 'shopButton'", Button.class);
    target.learnMoreButton = Utils.findRequiredViewAsType(source, R.id.learn_more_button, "field 'learnMoreButton'", Button.class);
    target.supportButton = Utils.findRequiredViewAsType(source, R.id.support_button, "field 'supportButton'", Button.class);
    target.contactButton = Utils.findRequiredViewAsType(source, R.id.contact_button, "field 'contactButton'", Button.class);
    target.productHeroImage = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'productHeroImage'", ImageView.class);
    target.productHeroImageTop = Utils.findRequiredViewAsType(source, R.id.product_image_top, "field 'productHeroImageTop'", ImageView.class);
    target.productNoBackgroundImage = Utils.findRequiredViewAsType(source, R.id.full_screen_product_image, "field 'productNoBackgroundImage'", ImageView.class);
    target.productHeroImageBackground = Utils.findRequiredViewAsType(source, R.id.product_image_background, "field 'productHeroImageBackground'", ImageView.class);
    target.productTagLineTextView = Utils.findRequiredViewAsType(source, R.id.product_tagline, "field 'productTagLineTextView'", TextView.class);
    target.productLegalNameTextView = Utils.findRequiredViewAsType(source, R.id.product_legal_name, "field 'productLegalNameTextView'", ObvoTorTextView.class);
    target.productInfoContainer = Utils.findRequiredViewAsType(source, R.id.product_info_container, "field 'productInfoContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works only once; a second call throws because target was cleared at the end of the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.hamburgerButton = null;
    target.actionButton = null;
    target.shopButton = null;
    target.learnMoreButton = null;
    target.supportButton = null;
    target.contactButton = null;
    target.productHeroImage = null;
    target.productHeroImageTop = null;
    target.productNoBackgroundImage = null;
    target.productHeroImageBackground = null;
    target.productTagLineTextView = null;
    target.productLegalNameTextView = null;
    target.productInfoContainer = null;

    this.target = null;
  }
}
