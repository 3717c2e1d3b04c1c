/*
 * Looks up the five views the activity needs inside the given source view and writes them straight
 * into the activity's protected fields. Utils.findRequiredViewAsType fails if an id is missing or
 * has the wrong view type, so every field is set once construction returns.
 */
package obvotor.thorley.androidroo.products.ics.position_compromised;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class ICSPositionCompromisedActivity_ViewBinding<T extends ICSPositionCompromisedActivity> implements Unbinder {
  public ICSPositionCompromisedActivity_ViewBinding(T target, View source) {
    target.headerText = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerText'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.progressDot0 = Utils.findRequiredViewAsType(source, R.id.progress_dot_0, "field 'progressDot0'", ImageView.class);
    target.progressDot1 = Utils.findRequiredViewAsType(source, R.id.progress_dot_1, "field 'progressDot1'", ImageView.class);
    target.progressDot2 = Utils.findRequiredViewAsType(source, R.id.progress_dot_2, "field 'progressDot2'", ImageView.class);
  }

  /**
   * Empty, so the activity's fields keep their view references after unbinding.
   */
  @Override
  public void unbind() {
  }
}
