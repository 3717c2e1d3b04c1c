/*
 * Connects the troubleshooting layout's back and still-not-working views to the fragment's goBack
 * and stillNotWorking methods through debouncing click listeners.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class ICSDashboardTroubleshootingFragment_ViewBinding<T extends ICSDashboardTroubleshootingFragment> implements Unbinder {
    public ICSDashboardTroubleshootingFragment_ViewBinding(final T target, View source) {
        // findRequiredView throws when the id is missing from the layout; the string names the
        // method in that error.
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
