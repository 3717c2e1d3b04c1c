/*
 * Binds the notification bar view from the layout into the activity. findRequiredViewAsType throws
 * if the view with that id is missing or has another type, and unbind does nothing.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class ICSDashboardActivity_ViewBinding<T extends ICSDashboardActivity> implements Unbinder {
    public ICSDashboardActivity_ViewBinding(T t, View view) {

        t.notificationBar =
                Utils.findRequiredViewAsType(view, R.id.notification_bar, "field 'notificationBar'", ICSNotificationBar.class);
    }

    @Override
    public void unbind() {
    }
}
