/*
 * Binds the connection error screen's try-again button to the target's tryAgain through a
 * DebouncingOnClickListener; no fields are bound and unbind does nothing.
 */
package obvotor.thorley.androidroo.products.sleepmamaroo.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class SleepMamaRooRemoteControlConnectionErrorActivity_ViewBinding<T extends SleepMamaRooRemoteControlConnectionErrorActivity> implements Unbinder {
    public SleepMamaRooRemoteControlConnectionErrorActivity_ViewBinding(final T target, View view) {

        // The layout must contain try_again_button, or the lookup fails with the method name in
        // its message.
        Utils.findRequiredView(view, R.id.try_again_button, "method 'tryAgain'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.tryAgain();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
