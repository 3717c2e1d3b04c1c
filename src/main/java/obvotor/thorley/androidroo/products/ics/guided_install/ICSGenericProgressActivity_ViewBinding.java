/*
 * Binds the progress text view by id into the target; a missing or mistyped view throws with the
 * quoted field name.
 */
package obvotor.thorley.androidroo.products.ics.guided_install;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class ICSGenericProgressActivity_ViewBinding<T extends ICSGenericProgressActivity> implements Unbinder {
  public ICSGenericProgressActivity_ViewBinding(T target, View view) {
    target.progressText = Utils.findRequiredViewAsType(view, R.id.progress_text, "field 'progressText'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
