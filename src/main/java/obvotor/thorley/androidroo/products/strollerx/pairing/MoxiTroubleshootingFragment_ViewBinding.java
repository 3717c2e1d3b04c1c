/*
 * Generated ButterKnife binder for MoxiTroubleshootingFragment; it has no fields to fill and only
 * wires two buttons to fragment methods.
 */
package obvotor.thorley.androidroo.products.strollerx.pairing;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class MoxiTroubleshootingFragment_ViewBinding<T extends MoxiTroubleshootingFragment> implements Unbinder {


    public MoxiTroubleshootingFragment_ViewBinding(final T target, View source) {

        View view;
        // The same local view variable is reused for both buttons, since each listener holds
        // target rather than the view.
        view = Utils.findRequiredView(source, R.id.back_button, "method 'goBack'");
        // Debouncing drops rapid repeated taps, so one tap pops the back stack once and not twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });

        // Throws if still_not_working is missing from the layout; the quoted method name appears
        // only in that error.
        view = Utils.findRequiredView(source, R.id.still_not_working, "method 'stillNotWorking'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.stillNotWorking();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
