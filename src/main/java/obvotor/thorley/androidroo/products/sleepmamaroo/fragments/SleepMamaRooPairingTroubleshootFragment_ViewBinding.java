/*
 * Wires the back and still-not-working buttons to the fragment's goBack and stillNotWorking
 * through ButterKnife's debouncing listener, which drops further clicks landing before the next
 * frame. Both views must exist in the layout or binding fails, and unbind leaves the listeners in
 * place.
 */
package obvotor.thorley.androidroo.products.sleepmamaroo.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class SleepMamaRooPairingTroubleshootFragment_ViewBinding<T extends SleepMamaRooPairingTroubleshootFragment> implements Unbinder {
    public SleepMamaRooPairingTroubleshootFragment_ViewBinding(final T target, View source) {
        Utils.findRequiredView(source, R.id.back_button, "method 'goBack'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.goBack();
            }
        });
        Utils.findRequiredView(source, R.id.still_not_working, "method 'stillNotWorking'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.stillNotWorking();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
