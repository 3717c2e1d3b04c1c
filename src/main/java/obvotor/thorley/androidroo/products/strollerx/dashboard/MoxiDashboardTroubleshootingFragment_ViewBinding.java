/*
 * Attaches click listeners to the troubleshooting layout's back and still-not-working buttons, and
 * each listener calls the matching fragment method.
 */
package obvotor.thorley.androidroo.products.strollerx.dashboard;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class MoxiDashboardTroubleshootingFragment_ViewBinding<T extends MoxiDashboardTroubleshootingFragment>
    implements Unbinder {
  public MoxiDashboardTroubleshootingFragment_ViewBinding(final T target,
      View source) {
    // findRequiredView throws if the id is absent from the layout, and the debouncing listener
    // makes a rapid double tap count once.
    Utils.findRequiredView(source, R.id.back_button, "method 'navigateBack'")
        .setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateBack();
      }
    });
    Utils.findRequiredView(source, R.id.still_not_working, "method 'stillNotWorking'")
        .setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stillNotWorking();
      }
    });
  }

  /**
   * There are no fields or listeners to release here.
   */
  @Override
  public void unbind() {
  }
}
