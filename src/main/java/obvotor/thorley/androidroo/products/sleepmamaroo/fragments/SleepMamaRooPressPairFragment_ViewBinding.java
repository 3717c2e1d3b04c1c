/*
 * Binds the two press-pair layouts into the fragment and wires the not-working button, through a
 * debouncing listener, directly to target.callbacks.showNotWorkingView. callbacks is read at click
 * time, so it must be non-null by the first tap.
 */
package obvotor.thorley.androidroo.products.sleepmamaroo.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class SleepMamaRooPressPairFragment_ViewBinding<T extends SleepMamaRooPressPairFragment> implements Unbinder {
    public SleepMamaRooPressPairFragment_ViewBinding(final T target, View source) {
        target.internationalLayout = Utils.findRequiredView(source, R.id.press_pair_layout_international, "field 'internationalLayout'");
        target.usLayout = Utils.findRequiredView(source, R.id.press_pair_layout_us, "field 'usLayout'");
        Utils.findRequiredView(source, R.id.not_working_button, "method 'notWorking'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.callbacks.showNotWorkingView();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
