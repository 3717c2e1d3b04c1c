/*
 * Fills the faux action bar fragment's view fields from its inflated layout: the menu and close
 * icons, the drop arrow, the name section and title, the registered and version labels, and the
 * notification count. Each lookup throws if its id is missing, so every one of these ids must be
 * present.
 */
package obvotor.thorley.androidroo.products.mamaroo.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obvotor.thorley.androidroo.international.R;

public class MamaRooRemoteFauxActionBarFragment_ViewBinding<T extends MamaRooRemoteFauxActionBarFragment> implements Unbinder {
    public MamaRooRemoteFauxActionBarFragment_ViewBinding(T target, View source) {
        // The hamburger view becomes menuIcon, which setupActionBar later wires to markMenuOpened.
        target.menuIcon = Utils.findRequiredView(source, R.id.hamburger, "field 'menuIcon'");
        target.closeIcon = Utils.findRequiredView(source, R.id.action_mode_close_button, "field 'closeIcon'");
        target.dropDownArrow = Utils.findRequiredView(source, R.id.connectable_drop_arrow, "field 'dropDownArrow'");
        // The AsType lookups also check that the found view is a TextView and fail otherwise.
        target.mamaRooNameTitle = Utils.findRequiredViewAsType(source, R.id.mamaroo_name_title, "field 'mamaRooNameTitle'", TextView.class);
        target.mamaRooCustomNameSection = Utils.findRequiredView(source, R.id.mamaroo_name_section, "field 'mamaRooCustomNameSection'");
        target.registerLabel = Utils.findRequiredViewAsType(source, R.id.action_title_registered, "field 'registerLabel'", TextView.class);
        target.registerVersionLabel = Utils.findRequiredViewAsType(source, R.id.action_title_version, "field 'registerVersionLabel'", TextView.class);
        target.notificationNumber = Utils.findRequiredViewAsType(source, R.id.notification_number, "field 'notificationNumber'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
