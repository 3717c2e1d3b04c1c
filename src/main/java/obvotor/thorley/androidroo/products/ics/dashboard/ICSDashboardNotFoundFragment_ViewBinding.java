/*
 * ButterKnife binding for the not-found fragment. The constructor finds the two required buttons
 * in the inflated view and attaches debouncing click listeners that call the fragment's tryAgain
 * and notWorking.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class ICSDashboardNotFoundFragment_ViewBinding<T extends ICSDashboardNotFoundFragment> implements Unbinder {
  public ICSDashboardNotFoundFragment_ViewBinding(final T target, View source) {
    View view;
    // findRequiredView throws if this id is absent from the layout, and the string names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.try_again_button, "method 'tryAgain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tryAgain();
      }
    });
    view = Utils.findRequiredView(source, R.id.not_working_button, "method 'notWorking'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notWorking();
      }
    });
  }

  /**
   * There is nothing to release, since this binding keeps no fields or listener references.
   */
  @Override
  public void unbind() {
  }
}
