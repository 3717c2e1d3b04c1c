/*
 * Looks up the six views of the image-with-text layout by id and writes them into the target
 * activity's fields, so those fields must not be private. Each lookup throws if its id is absent
 * or the view has another type. Any layout used with this activity must therefore contain all six
 * views, even those the hooks later hide.
 */
package obvotor.thorley.androidroo.products.ics.guided_install;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.vehicle_level.FmLowerNavigationBar;

public class ICSImageWithTextGuidedInstallActivity_ViewBinding<T extends ICSImageWithTextGuidedInstallActivity>
    implements Unbinder {

  public ICSImageWithTextGuidedInstallActivity_ViewBinding(T target, View source) {
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);

    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);

    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);

    target.buttonView = Utils.findRequiredViewAsType(source, R.id.button_view, "field 'buttonView'", Button.class);

    target.linkView = Utils.findRequiredViewAsType(source, R.id.link_view, "field 'linkView'", TextView.class);

    target.guidedInstallNavigation = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'guidedInstallNavigation'", FmLowerNavigationBar.class);
  }

  /**
   * Bound fields are not cleared on unbind.
   */
  @Override
  public void unbind() {
  }
}
