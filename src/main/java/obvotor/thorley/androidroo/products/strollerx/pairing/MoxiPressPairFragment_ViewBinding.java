/*
 * Generated ButterKnife binder for MoxiPressPairFragment. It fills the bouncing arrow field and
 * wires the not-working button so that taps call the fragment's listener.
 */
package obvotor.thorley.androidroo.products.strollerx.pairing;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class MoxiPressPairFragment_ViewBinding<T extends MoxiPressPairFragment> implements Unbinder {
    public MoxiPressPairFragment_ViewBinding(final T target, View source) {
        target.bouncingArrow = Utils.findRequiredViewAsType(source, R.id.bouncing_arrow, "field 'bouncingArrow'", ImageView.class);

        View view;
        // The quoted method name appears only in the error that is thrown if not_working_button is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.not_working_button, "method 'notWorking'");
        // The debouncing listener drops rapid repeat taps, so one tap opens the troubleshooting
        // screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target.listener is read at click time, so it must have been set before the tap,
                // not before binding.
                target.listener.showNotWorkingView();
            }
        });

    }

    @Override
    public void unbind() {
    }
}
