/*
 * Finds the welcome screen's pager and seven progress-dot views in a source view and stores them
 * in the activity's fields. It fails with an exception when an id is missing or its view is of
 * another class.
 */
package obvotor.thorley.androidroo.products.strollerx.welcome;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import obvotor.thorley.androidroo.international.R;

/**
 * Binds the welcome screen's pager and progress dots from the given view.
 */
public class MoxiWelcomeActivity_ViewBinding<T extends MoxiWelcomeActivity> implements Unbinder {
  
  /**
   * Each lookup is by resource id. The quoted field name only labels the error, so the view with
   * id progress_dot_N must be the one stored in progressDotN, which the activity places at index
   * N.
   */
  public MoxiWelcomeActivity_ViewBinding(T target, View source) {
    target.viewPager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.progressDot0 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progress_dot_0, "field 'progressDot0'", ImageView.class);
    target.progressDot1 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progress_dot_1, "field 'progressDot1'", ImageView.class);
    target.progressDot2 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progress_dot_2, "field 'progressDot2'", ImageView.class);
    target.progressDot3 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progress_dot_3, "field 'progressDot3'", ImageView.class);
    target.progressDot4 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progress_dot_4, "field 'progressDot4'", ImageView.class);
    target.progressDot5 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progress_dot_5, "field 'progressDot5'", ImageView.class);
    target.progressDot6 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progress_dot_6, "field 'progressDot6'", ImageView.class);
  }
  

  /**
   * No bound state is cleared, so the activity keeps its view references after this call.
   */
  @Override
  public void unbind() {
  }
}
