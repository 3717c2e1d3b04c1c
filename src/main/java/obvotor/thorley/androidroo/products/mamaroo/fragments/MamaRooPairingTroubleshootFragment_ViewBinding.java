/*
 * Wires the pairing troubleshoot screen's two buttons to its fragment. The back button calls
 * goBack and the still-not-working button calls stillNotWorking, each through a debouncing
 * listener that ignores taps arriving in quick succession.
 */
package obvotor.thorley.androidroo.products.mamaroo.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class MamaRooPairingTroubleshootFragment_ViewBinding<T extends MamaRooPairingTroubleshootFragment> implements Unbinder {
    public MamaRooPairingTroubleshootFragment_ViewBinding(final T target, View source) {
        // findRequiredView throws when the layout lacks the id, so the inflated layout must
        // contain both back_button and still_not_working. The quoted text only names the member in
        // that error message.
        Utils.findRequiredView(source, R.id.back_button, "method 'goBack'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.goBack();
                    }
                });
        Utils.findRequiredView(source, R.id.still_not_working, "method 'stillNotWorking'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.stillNotWorking();
                    }
                });
    }

    @Override
    public void unbind() {
    }
}
