/*
 * Attaches debouncing click listeners for the troubleshooting fragment: back_button calls goBack
 * and still_not_working calls stillNotWorking, each then reaching the fragment's contract. Both
 * views are required, so a layout missing either one fails at bind time.
 */
package obvotor.thorley.androidroo.products.ics.pairing;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class ICSTroubleshootingFragment_ViewBinding<T extends ICSTroubleshootingFragment> implements Unbinder {
  public ICSTroubleshootingFragment_ViewBinding(final T target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.back_button, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.still_not_working, "method 'stillNotWorking'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // stillNotWorking is protected, and this binder can call it because it sits in the same
        // package.
        target.stillNotWorking();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
