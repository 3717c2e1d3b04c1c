/*
 * Binds each action bar field of the target fragment to a view in the inflated layout by id, all
 * in the constructor. findRequiredView throws if an id is missing, and findRequiredViewAsType also
 * throws if the view is not of the stated class, so layout changes must keep these ids and types.
 * The fields are assigned directly, which works because this class shares the fragment's package
 * and the fields are public or protected.
 */
package obvotor.thorley.androidroo.products.sleepmamaroo.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class SleepMamaRooRemoteFauxActionBarFragment_ViewBinding<T extends SleepMamaRooRemoteFauxActionBarFragment> implements Unbinder {
    public SleepMamaRooRemoteFauxActionBarFragment_ViewBinding(T target, View source) {
        target.menuIcon = Utils.findRequiredView(source, R.id.hamburger, "field 'menuIcon'");
        target.closeIcon = Utils.findRequiredView(source, R.id.action_mode_close_button, "field 'closeIcon'");
        target.dropDownArrow = Utils.findRequiredView(source, R.id.connectable_drop_arrow, "field 'dropDownArrow'");
        target.sleepMamaRooNameTitle = Utils.findRequiredViewAsType(source, R.id.mamaroo_name_title, "field 'sleepMamaRooNameTitle'", TextView.class);
        target.sleepMamaRooCustomNameSection = Utils.findRequiredView(source, R.id.mamaroo_name_section, "field 'sleepMamaRooCustomNameSection'");
        target.registerLabel = Utils.findRequiredViewAsType(source, R.id.action_title_registered, "field 'registerLabel'", TextView.class);
        target.registerVersionLabel = Utils.findRequiredViewAsType(source, R.id.action_title_version, "field 'registerVersionLabel'", TextView.class);
        target.notificationNumber = Utils.findRequiredViewAsType(source, R.id.notification_number, "field 'notificationNumber'", TextView.class);
    }

    /**
     * Releases nothing; the bound fields keep their view references.
     */
    @Override
    public void unbind() {
    }
}
