/*
 * Generated ButterKnife binder that fills MoxiMenuActivity.notificationIcon from the inflated
 * layout.
 */
package obvotor.thorley.androidroo.products.strollerx.menu;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class MoxiMenuActivity_ViewBinding<T extends MoxiMenuActivity> implements Unbinder {
    public MoxiMenuActivity_ViewBinding(T target, View source) {
        // findRequiredView throws if the layout has no notification_icon; the quoted text names
        // the field in that error.
        target.notificationIcon = Utils.findRequiredView(source, R.id.notification_icon, "field 'notificationIcon'");
    }

    @Override
    public void unbind() {
    }
}
