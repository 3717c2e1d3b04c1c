/*
 * Wires the press-pair fragment's not-working button to its notWorking method through a debouncing
 * listener, so rapid repeat clicks trigger it once. findRequiredView fails if the button is
 * missing from the layout, and unbind clears nothing.
 */
package obvotor.thorley.androidroo.products.ics.pairing;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class ICSPressPairFragment_ViewBinding<T extends ICSPressPairFragment> implements Unbinder {
  public ICSPressPairFragment_ViewBinding(final T target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.not_working_button, "method 'notWorking'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.notWorking();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
