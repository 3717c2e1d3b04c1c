/*
 * Binds the sleep_image view from the inflated layout into the activity's sleepImage field. The
 * lookup throws if that view is missing or is not an FmImageView.
 */
package obvotor.thorley.androidroo.products.ics.guided_install;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.views.generic.FmImageView;

public class ICSGuidedInstallSleepActivity_ViewBinding<T extends ICSGuidedInstallSleepActivity> implements Unbinder {
        public ICSGuidedInstallSleepActivity_ViewBinding(T target, View source) {
                target.sleepImage = Utils.findRequiredViewAsType(source, R.id.sleep_image, "field 'sleepImage'", FmImageView.class);
        }

        /**
         * Nothing is released here; the bound field stays set.
         */
        @Override
        public void unbind() {
        }
}
