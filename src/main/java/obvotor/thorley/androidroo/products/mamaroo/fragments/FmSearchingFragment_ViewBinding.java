/*
 * Assigns the searching fragment's five views from the inflated layout and wires its try-again and
 * not-working buttons to tryAgain and pairingNotWorking, each through a debounced listener; any
 * missing id makes the required lookup throw while the view is being created.
 */
package obvotor.thorley.androidroo.products.mamaroo.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class FmSearchingFragment_ViewBinding<T extends FmSearchingFragment> implements Unbinder {
  public FmSearchingFragment_ViewBinding(final T target, View source) {
    target.hasPowerTextView = Utils.findRequiredViewAsType(source, R.id.make_sure_has_power, "field 'hasPowerTextView'", TextView.class);
    target.tryAgainSection = Utils.findRequiredView(source, R.id.try_again_section, "field 'tryAgainSection'");
    target.searchingBackground = Utils.findRequiredViewAsType(source, R.id.searching_background, "field 'searchingBackground'", ImageView.class);
    target.exclamationIcon = Utils.findRequiredView(source, R.id.exclamation_icon, "field 'exclamationIcon'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    Utils.findRequiredView(source, R.id.try_again_button, "method 'tryAgain'")
        .setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.tryAgain();
          }
        });
    // The bound method forwards to the callbacks only after a failure, so the fragment, not this
    // binding, decides whether a click has any effect.
    Utils.findRequiredView(source, R.id.not_working_button, "method 'pairingNotWorking'")
        .setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.pairingNotWorking();
          }
        });
  }

  /**
   * Unbind leaves all assigned fields set.
   */
  @Override
  public void unbind() {
  }
}
