/*
 * Binds ICSLevelingProgressFragment's levelingFrame to the animation_frame view;
 * findRequiredViewAsType fails if that view is missing or is not an ImageView. unbind leaves the
 * field set.
 */
package obvotor.thorley.androidroo.products.ics.leveling;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class ICSLevelingProgressFragment_ViewBinding<T extends ICSLevelingProgressFragment> implements Unbinder {
  public ICSLevelingProgressFragment_ViewBinding(T target, View source) {
    target.levelingFrame = Utils.findRequiredViewAsType(source, R.id.animation_frame, "field 'levelingFrame'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
