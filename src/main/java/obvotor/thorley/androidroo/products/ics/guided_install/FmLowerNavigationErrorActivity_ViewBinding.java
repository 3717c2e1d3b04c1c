/*
 * Looks up the error screen's four views by id in the inflated layout and stores them in the
 * target's fields; ButterKnife.bind(this) in the activity constructs it.
 */
package obvotor.thorley.androidroo.products.ics.guided_install;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.vehicle_level.FmLowerNavigationBar;

public class FmLowerNavigationErrorActivity_ViewBinding<T extends FmLowerNavigationErrorActivity> implements Unbinder {
  public FmLowerNavigationErrorActivity_ViewBinding(T target, View view) {
    // A missing id or a view of another type throws, with the quoted field name in the message, so
    // the layout must contain all four views.
    target.titleText = Utils.findRequiredViewAsType(view, R.id.header_warning_text, "field 'titleText'", TextView.class);
    target.descriptionText = Utils.findRequiredViewAsType(view, R.id.warning_text, "field 'descriptionText'", TextView.class);
    target.errorImage = Utils.findRequiredViewAsType(view, R.id.error_image, "field 'errorImage'", ImageView.class);
    target.navigation = Utils.findRequiredViewAsType(view, R.id.navigation_bar, "field 'navigation'", FmLowerNavigationBar.class);
  }

  @Override
  public void unbind() {
  }
}
