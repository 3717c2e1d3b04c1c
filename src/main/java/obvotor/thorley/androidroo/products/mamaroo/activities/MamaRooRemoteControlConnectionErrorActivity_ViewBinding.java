/*
 * Wires the connection error activity's try-again button to its tryAgain method through a
 * debounced click listener; no fields are bound, and a missing button id makes the lookup throw.
 */
package obvotor.thorley.androidroo.products.mamaroo.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class MamaRooRemoteControlConnectionErrorActivity_ViewBinding<T extends MamaRooRemoteControlConnectionErrorActivity> implements Unbinder {
  public MamaRooRemoteControlConnectionErrorActivity_ViewBinding(final T target, View source) {
    Utils.findRequiredView(source, R.id.try_again_button, "method 'tryAgain'")
        .setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.tryAgain();
          }
        });
  }

  /**
   * Unbinding does nothing because nothing was stored.
   */
  @Override
  public void unbind() {
  }
}
